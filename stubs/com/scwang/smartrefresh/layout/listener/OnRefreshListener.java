// Stands in for SmartRefreshLayout 1.x (listener.OnRefreshListener), which no Maven repository serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
