package app.community.listener;

import com.sk.pritavex.module.communityUser.view.AddFriendToQZFragment;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

public class AddFriendRefreshListener implements d_2 {
	public final AddFriendToQZFragment fragment;

	public AddFriendRefreshListener(AddFriendToQZFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(j_2 refreshLayout) {
		fragment.onRefreshData();
	}
}
