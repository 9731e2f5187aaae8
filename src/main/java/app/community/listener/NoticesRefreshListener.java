/*
 * Pull-to-refresh listener for the notices list: each refresh gesture on the SmartRefreshLayout
 * calls the fragment's onRefreshData.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NoticesRefreshListener implements OnRefreshListener {

    public final ManagerNoticesListFragment fragment;

    public NoticesRefreshListener(ManagerNoticesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The RefreshLayout argument is not used here.
        fragment.onRefreshData();
    }
}
