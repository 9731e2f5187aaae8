/*
 * A Runnable that asks the notice list presenter for the next page. It passes the fragment's
 * current type and community id so paging stays within the same filtered list.
 */
package app.home.listener;

import com.sk.pritavex.module.home.view.NoticeListFragment;

import app.home.presenter.HomeNoticeListPresenter;

public class NoticeListLoadTask implements Runnable {

    public final NoticeListFragment fragment;

    public NoticeListLoadTask(NoticeListFragment fragment)

    {

        this.fragment = fragment;

    }



    @Override

    public void run() {

        fragment.mPresenter.loadMoreNotices(fragment.type, fragment.communityId);

    }

}
