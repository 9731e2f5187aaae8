package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

public class ManagerEventListRefreshListener implements d_2 {
  public final ManagerEventListFragment fragment;

  public ManagerEventListRefreshListener(ManagerEventListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Ignores the layout passed in. Every call just asks the fragment to reload its data.
   */
  @Override
  public void a(j_2 refreshLayout) {
    fragment.onRefreshData();
  }
}
