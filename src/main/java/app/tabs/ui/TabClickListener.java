/*
 * Handles a click on a tab view of the sliding tab layout by moving its pager to the matching page
 * and notifying the layout's listener of a select or a reselect.
 */
package app.tabs.ui;

import android.view.View;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class TabClickListener implements View.OnClickListener{
    public final CustomSlidingTablayout tabLayout;

    public TabClickListener(CustomSlidingTablayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        // The tab position is the view's index among the container's children; -1 means the
        // clicked view is not a direct child, and the click is ignored.
        int position = tabLayout.mTabsContainer.indexOfChild(v);
        if (position != -1) {
            if (tabLayout.mViewPager.getCurrentItem() != position) {
                // When set, the pager jumps to the page without a smooth scroll.
                if (tabLayout.mSnapOnTabClick) {
                    tabLayout.mViewPager.setCurrentItem(position, false);
                } else {
                    tabLayout.mViewPager.setCurrentItem(position);
                }
                if (tabLayout.mListener != null) {
                    tabLayout.mListener.onTabSelect(position);
                }
            } else if (tabLayout.mListener != null) {
                tabLayout.mListener.onTabReselect(position);
            }
        }
    }
}
