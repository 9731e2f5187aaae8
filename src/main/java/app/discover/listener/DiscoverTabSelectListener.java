package app.discover.listener;

import android.support.design.widget.TabLayout;

import com.sk.pritavex.module.discover.view.DiscoverTabFragment;

/**
 * All three TabLayout callbacks are empty, so tab changes start no work through this listener.
 */
public class DiscoverTabSelectListener implements TabLayout.b_2 {
    public final DiscoverTabFragment fragment;

    public DiscoverTabSelectListener(DiscoverTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.e_2 tab) {
    }

    @Override
    public void c(TabLayout.e_2 tab) {
    }

    @Override
    public void b(TabLayout.e_2 tab) {
    }
}
