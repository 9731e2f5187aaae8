/*
 * Asks the fragment's presenter for the next page of friends. The fragment's id and status are
 * read each time run executes, so the request uses their current values rather than those present
 * when this runnable was made.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.CircleMemberListFragment;

import app.community.presenter.FriendsPresenter;

public class CircleMemberListLoadRunnable implements Runnable {
    public final CircleMemberListFragment fragment;

    public CircleMemberListLoadRunnable(CircleMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mPresenter.loadMoreFriends(fragment.id,fragment.status);
    }
}
