/*
 * Forwards the pull-to-refresh gesture from the SmartRefresh layout to the fragment's
 * onRefreshData, so the fragment alone decides how the list reloads.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SecondHandRefreshListener implements OnRefreshListener {

    public final ManagerSecondHandListFragment fragment;

    public SecondHandRefreshListener(ManagerSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.onRefreshData();
    }
}
