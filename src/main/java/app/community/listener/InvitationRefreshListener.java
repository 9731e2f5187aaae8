package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

public class InvitationRefreshListener implements d_2 {
	public final ManagerInvitationFragment fragment;

	public InvitationRefreshListener(ManagerInvitationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(j_2 refreshLayout) {
		fragment.onRefreshData();
	}
}
