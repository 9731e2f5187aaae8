/*
 * Pull-to-refresh listener that forwards a refresh gesture to the vote list fragment.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ManagerVoteListRefreshListener implements OnRefreshListener {
  public final ManagerVoteListFragment fragment;

  public ManagerVoteListRefreshListener(ManagerVoteListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The RefreshLayout argument is ignored; the fragment's onRefreshData does the reload.
   */
  @Override
  public void onRefresh(RefreshLayout p0) {
    fragment.onRefreshData();
  }
}
