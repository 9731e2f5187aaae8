/*
 * A Runnable that asks the friend list fragment's presenter to load the next page of entries.
 */
package app.home.listener;

import com.sk.pritavex.module.home.view.FriendListFragment;

import app.home.presenter.QyPresenter;

public class FriendListLoadTask implements Runnable {

    public final FriendListFragment fragment;

    public FriendListLoadTask(FriendListFragment fragment)

    {

        this.fragment = fragment;

    }



    @Override

    public void run() {

        fragment.mPresenter.loadMore();

    }

}
