/*
 * Bridges a pull-to-refresh gesture on a SmartRefresh layout to the invitation fragment's
 * onRefreshData; the layout argument is not used.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InvitationRefreshListener implements OnRefreshListener {
	public final ManagerInvitationFragment fragment;

	public InvitationRefreshListener(ManagerInvitationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		fragment.onRefreshData();
	}
}
