// Stands in for SmartRefreshLayout 1.x (api.RefreshInternal), which no Maven repository serves:
// what SmartRefreshLayout needs from a header or footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** First colour is the background, the second the foreground (text, dots). */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Called when refresh or load-more finishes; returns how long (ms) to show the result. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
