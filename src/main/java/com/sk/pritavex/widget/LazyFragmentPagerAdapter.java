package com.sk.pritavex.widget;

import android.view.View;

/**
 * Parts shared by the lazily loaded tab pages.
 */
public final class LazyFragmentPagerAdapter {

    /**
     * A tab page that reloads itself for a category when asked.
     */
    public interface OnTabRefreshListener {
        void onRefresh(View view, int cateId);
    }

    private LazyFragmentPagerAdapter() {
    }
}
