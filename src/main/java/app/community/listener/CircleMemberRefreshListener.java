package app.community.listener;

import com.sk.pritavex.module.communityUser.view.CircleMemberListFragment;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

/**
 * Triggers CircleMemberListFragment.onRefreshData.
 */
public class CircleMemberRefreshListener implements d_2 {

    public final CircleMemberListFragment fragment;

    public CircleMemberRefreshListener(CircleMemberListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The argument is ignored; every call reloads through the fragment.
     */
    @Override
    public void a(j_2 p0) {
        fragment.onRefreshData();
    }
}
