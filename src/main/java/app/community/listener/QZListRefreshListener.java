package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

public class QZListRefreshListener implements d_2 {

    public final ManagetQZListActivity activity;

    public QZListRefreshListener(ManagetQZListActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores refreshlayout and calls the activity's onRefreshData every time a() is invoked.
     */
    @Override
    public void a(j_2 refreshlayout) {
        activity.onRefreshData();
    }
}
