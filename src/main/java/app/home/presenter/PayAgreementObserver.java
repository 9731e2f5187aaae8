/*
 * Passes the payment policy text fetched by NoticePresenter.loadPayAgreement to the view's
 * getPayAgreement, after the base observer's onNext has run.
 */
package app.home.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.NoticeDetailView;

public class PayAgreementObserver extends ErrorHandlingObserver<String> {

    public final NoticePresenter noticePresenter;

    public PayAgreementObserver(NoticePresenter noticePresenter, StateView view) {
        super(view);
        this.noticePresenter = noticePresenter;
    }

    @Override
    public void onNext(String data) {
        super.onNext(data);
        // The view comes from the presenter at delivery time.
        noticePresenter.getView().getPayAgreement(data);
    }
}
