/*
 * Pull-to-refresh listener for the circle list: each refresh gesture on the SmartRefreshLayout
 * calls the activity's onRefreshData.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class QZListRefreshListener implements OnRefreshListener {

    public final ManagetQZListActivity activity;

    public QZListRefreshListener(ManagetQZListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The RefreshLayout argument is not used here.
        activity.onRefreshData();
    }
}
