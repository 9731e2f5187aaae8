/*
 * Bridges SmartRefreshLayout's pull-to-refresh callback to CircleMemberListFragment by asking the
 * fragment to reload its data.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.CircleMemberListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CircleMemberRefreshListener implements OnRefreshListener {

    public final CircleMemberListFragment fragment;

    public CircleMemberRefreshListener(CircleMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout p0) {
        // The RefreshLayout argument is not passed on, so onRefreshData runs without it.
        fragment.onRefreshData();
    }
}
