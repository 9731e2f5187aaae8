/*
 * Requests notice details and the payment policy text for a NoticeDetailView. Each request runs
 * through the shared scheduler and response transformers. Each result goes to a matching observer
 * (NoticeDetailObserver or PayAgreementObserver), which reaches the view through getView.
 * Subscribers are registered with addDisposable.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.NoticeDetailBinder;
import app.home.contract.NoticeDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class NoticePresenter extends BaseStatePresenter<NoticeDetailView> implements NoticeDetailBinder {

    /**
     * Lets the observers in this package reach the attached view.
     */
    public NoticeDetailView getView() {
        return view;
    }

    public NoticePresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(NoticeDetailView baseView) {
        super.attachView(baseView);
        initNotice();
    }

    public final void initNotice() {
    }


    /**
     * The int argument is passed straight to getNoticeDetail.
     */
    public void loadNoticeDetail(int communityId) {
        Flowable observable = retrofitHelper.getNoticeDetail(communityId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        NoticeDetailObserver noticeDetailObserver = new NoticeDetailObserver(this, view);
        observable.subscribe(noticeDetailObserver);
        addDisposable(noticeDetailObserver);
    }

    /**
     * Takes no arguments. The policy text string is delivered to PayAgreementObserver.
     */
    public void loadPayAgreement() {
        Flowable observable = retrofitHelper.getPolicyText()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        PayAgreementObserver payAgreementObserver = new PayAgreementObserver(this, view);
        observable.subscribe(payAgreementObserver);
        addDisposable(payAgreementObserver);
    }



}
