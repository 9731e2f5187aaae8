/*
 * A Runnable that reloads the notice list from the first page for the fragment's current type and
 * community.
 */
package app.home.listener;

import com.sk.pritavex.module.home.view.NoticeListFragment;

import app.home.presenter.HomeNoticeListPresenter;

public class NoticeListRefreshTask implements Runnable {

    public final NoticeListFragment fragment;

    public NoticeListRefreshTask(NoticeListFragment fragment)

    {

        this.fragment = fragment;

    }



    @Override

    public void run() {

        // Rows are cleared and redrawn before the request so fresh results are not added after
        // stale ones. If the adapter has no list, clearing is skipped.
        if (fragment.adapter.getData() != null)

        {

            fragment.adapter.getData().clear();

        }

        fragment.adapter.notifyDataSetChanged();

        fragment.mPresenter.refreshNotices(fragment.type, fragment.communityId);

    }

}
