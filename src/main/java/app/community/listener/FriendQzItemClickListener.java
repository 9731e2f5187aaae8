/*
 * Handles a tap on a list row by adding that row's user to fragment.id through the presenter, and
 * passes the row position along with the request.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerQyBean;
import com.sk.pritavex.module.communityUser.view.AddFriendToQZFragment;

import app.community.presenter.CircleMemberPresenter;

public class FriendQzItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	public final AddFriendToQZFragment fragment;

	public FriendQzItemClickListener(AddFriendToQZFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The cast assumes the adapter holds ManagerQyBean items; any other item type throws
		// ClassCastException here.
		ManagerQyBean managerQyBean = (ManagerQyBean) adapter.getItem(position);
		// addMembers takes an array, so the single user id is wrapped in a one-element array.
		Integer[] userIds = {managerQyBean.getUserId()};
		fragment.mPresenter.addMembers(fragment.id, userIds, position);
	}
}
