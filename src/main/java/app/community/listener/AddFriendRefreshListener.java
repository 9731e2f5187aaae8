/*
 * Bridges a pull-to-refresh gesture on a SmartRefresh layout to the friend fragment, which reloads
 * its data through onRefreshData; the layout argument is not used.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.AddFriendToQZFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AddFriendRefreshListener implements OnRefreshListener {
	public final AddFriendToQZFragment fragment;

	public AddFriendRefreshListener(AddFriendToQZFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		fragment.onRefreshData();
	}
}
