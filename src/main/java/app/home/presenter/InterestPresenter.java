/*
 * Sends requests that add or cancel a single interest for a community and routes each response to
 * its own subscriber. Both requests run on the schedulers from Transformers and unwrap a
 * BaseResponse through baseResponseTransformer. Each subscriber is registered with addDisposable
 * and receives the view field set by attachView, as it stands when the call is made.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.SingleInterestBinder;
import app.home.contract.SingleInterestView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class InterestPresenter extends BaseStatePresenter<SingleInterestView> implements SingleInterestBinder {
    
    public InterestPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * getView and getViewOrNull return the same field, and neither checks it.
     */
    public SingleInterestView getView() {
        return view;
    }

    public SingleInterestView getViewOrNull() {
        return view;
    }

    @Override
    public void attachView(SingleInterestView mvpView) {
        super.attachView(mvpView);
        registerTypes();
    }

    /**
     * Called after each attach, but it registers no event types.
     */
    public final void registerTypes() {

    }

    public void addInterest(int communityId, String memo) {
        // The memo is sent as given with the community id. SingleInterestSubscriber reports
        // success to the view.
        Flowable responseObservable =
                retrofitHelper.setSingleInterest(communityId, memo)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.baseResponseTransformer());

        SingleInterestSubscriber subscriber = new SingleInterestSubscriber(this, view);
        responseObservable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void cancelInterest(int communityId) {
        //取消兴趣
        Flowable responseObservable = retrofitHelper.cancelSingleInterest(communityId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        // The subscriber receives the presenter and the view that is attached when this call is
        // made.
        CancelSingleInterestSubscriber subscriber = new CancelSingleInterestSubscriber(this, view);
        responseObservable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
