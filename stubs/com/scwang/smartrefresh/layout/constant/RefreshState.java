// Stands in for SmartRefreshLayout 1.x (constant.RefreshState), which no Maven repository serves:
// the states a SmartRefreshLayout passes through while pulled, refreshing or loading more.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
