/*
 * Runnable that asks the vote list fragment's presenter for the next page.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment;

import app.community.presenter.VoteListPresenter;

public class ManagerVoteListQueryTask implements Runnable {
    public final ManagerVoteListFragment fragment;

    public ManagerVoteListQueryTask(ManagerVoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Title, status and both date texts are read when run executes, so the latest filters are
        // used; presenter and date views must be non-null.
        fragment.mPresenter.loadNextPage(fragment.title, fragment.status,
                fragment.tvStartTime.getText().toString(), fragment.tvEndTime.getText().toString());
    }
}
