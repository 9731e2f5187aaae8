/*
 * Tab selection listener for the discover tab fragment. All three callbacks are empty, so
 * selecting, reselecting or leaving a tab triggers nothing through this object.
 */
package app.discover.listener;

import android.support.design.widget.TabLayout;

import com.sk.pritavex.module.discover.view.DiscoverTabFragment;

public class DiscoverTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final DiscoverTabFragment fragment;

    public DiscoverTabSelectListener(DiscoverTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }
}
