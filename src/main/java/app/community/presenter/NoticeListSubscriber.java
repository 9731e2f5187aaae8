/*
 * Hands a page of manager notices loaded by NoticeListPresenter.loadMoreNotice to the
 * NoticeListView.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerNoticeListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.NoticeListView;

public class NoticeListSubscriber extends ErrorHandlingObserver<ManagerNoticeListBean> {
    public final NoticeListPresenter presenter;

    public NoticeListSubscriber(NoticeListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerNoticeListBean result) {
        // The StateView from getView is cast to NoticeListView, so the attached view must
        // implement it, and showContent runs after the base handling.
        super.onNext(result);

        ((NoticeListView) NoticeListPresenter.getView(presenter)).showContent(result);
    }
}
