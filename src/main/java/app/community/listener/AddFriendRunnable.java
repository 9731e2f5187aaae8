/*
 * Runnable that asks the fragment's presenter for the next page of fragment.id; both fields are
 * read only when it runs.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.AddFriendToQZFragment;

import app.community.presenter.CircleMemberPresenter;

public class AddFriendRunnable implements Runnable {
	public final AddFriendToQZFragment fragment;

	public AddFriendRunnable(AddFriendToQZFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.mPresenter.nextPage(fragment.id);
	}
}
