package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

/**
 * Every refresh callback reloads through the fragment's onRefreshData, whatever layout is passed
 * in.
 */
public class SecondHandRefreshListener implements d_2 {

    public final ManagerSecondHandListFragment fragment;

    public SecondHandRefreshListener(ManagerSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshlayout) {
        fragment.onRefreshData();
    }
}
