package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

/**
 * Refresh callback that reloads through fragment.onRefreshData; the callback argument is never
 * used.
 */
public class ManagerVoteListRefreshListener implements d_2 {
  public final ManagerVoteListFragment fragment;

  public ManagerVoteListRefreshListener(ManagerVoteListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(j_2 p0) {
    fragment.onRefreshData();
  }
}
