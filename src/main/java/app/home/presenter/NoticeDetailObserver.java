/*
 * Receives the notice detail requested by NoticePresenter.loadNoticeDetail. It runs the base
 * observer's onNext, then gives the data to the presenter's view.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NoticeInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.NoticeDetailView;

public class NoticeDetailObserver extends ErrorHandlingObserver<NoticeInfo> {

    public final NoticePresenter noticePresenter;

    public NoticeDetailObserver(NoticePresenter noticePresenter, StateView view) {
        super(view);
        this.noticePresenter = noticePresenter;
    }

    @Override
    public void onNext(NoticeInfo data) {
        super.onNext(data);
        // The view is looked up through the presenter when the data arrives, not stored here.
        noticePresenter.getView().showNoticeDetail(data);
    }
}
