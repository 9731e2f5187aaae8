// Stands in for SmartRefreshLayout 1.x (api.DefaultRefreshHeaderCreator), which no Maven repository
// serves: makes the header of every SmartRefreshLayout that has none of its own.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
