// Stands in for SmartRefreshLayout 1.x (listener.OnRefreshLoadMoreListener), which no Maven
// repository serves: one listener for both refresh and load-more.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
