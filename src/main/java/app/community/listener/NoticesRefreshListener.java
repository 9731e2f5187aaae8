package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

public class NoticesRefreshListener implements d_2 {

    public final ManagerNoticesListFragment fragment;

    public NoticesRefreshListener(ManagerNoticesListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each a() call reloads through the fragment's onRefreshData. The refreshlayout argument is
     * not read.
     */
    @Override
    public void a(j_2 refreshlayout) {
        fragment.onRefreshData();
    }
}
