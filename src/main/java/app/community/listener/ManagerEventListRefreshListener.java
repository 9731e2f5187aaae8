/*
 * Adapts SmartRefreshLayout's pull-to-refresh callback to ManagerEventListFragment by calling the
 * fragment's onRefreshData each time a refresh is triggered.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ManagerEventListRefreshListener implements OnRefreshListener {
  public final ManagerEventListFragment fragment;

  public ManagerEventListRefreshListener(ManagerEventListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The RefreshLayout argument is not read; the fragment reloads its own list.
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.onRefreshData();
  }
}
