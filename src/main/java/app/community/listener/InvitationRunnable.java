/*
 * Runnable that asks the invitation fragment's presenter to load more invitations; the presenter
 * is looked up on the fragment each time it runs.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;

import app.community.presenter.InvitationPresenter;

public class InvitationRunnable implements Runnable {
	public final ManagerInvitationFragment fragment;

	public InvitationRunnable(ManagerInvitationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.mPresenter.loadMoreInvitations();
	}
}
