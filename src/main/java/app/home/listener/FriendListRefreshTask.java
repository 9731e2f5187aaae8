/*
 * A Runnable that restarts the friend list from the top: it empties the adapter's rows, redraws,
 * then has the presenter fetch again.
 */
package app.home.listener;

import com.sk.pritavex.module.home.view.FriendListFragment;

import app.home.presenter.QyPresenter;

public class FriendListRefreshTask implements Runnable {

    public final FriendListFragment fragment;

    public FriendListRefreshTask(FriendListFragment fragment)

    {

        this.fragment = fragment;

    }



    @Override

    public void run() {

        fragment.adapter.getData();

        fragment.adapter.getData().clear();

        fragment.adapter.notifyDataSetChanged();

        // Because the rows are cleared first, the reloaded first page is not appended after stale
        // rows.
        fragment.mPresenter.refresh();

    }

}
