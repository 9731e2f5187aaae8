/*
 * Runnable that asks the notices presenter for more notices. It filters by the fragment's title
 * field and its start and end time labels.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;

import app.community.presenter.NoticeListPresenter;

public class NoticesSearchTask implements Runnable {

    public final ManagerNoticesListFragment fragment;

    public NoticesSearchTask(ManagerNoticesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The texts are read when run executes; only the title is trimmed.
        fragment.mPresenter
                .loadMoreNotice(fragment.edTitle.getText().toString().trim(),fragment.tvStartTime.getText().toString(),fragment.tvEndTime.getText().toString());
    }
}
