/*
 * Presenter for order detail screens that sends order requests through ApiClient. Every request
 * method follows one pattern: call the client, compose the scheduler transformer and then the API
 * response transformer, subscribe a dedicated subscriber built with this presenter and the view,
 * and pass that subscriber to addDisposable. The static accessors each return the same view field,
 * typed as StateView.
 */
package app.order.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import app.order.view.OrderDetailContract;
import app.order.view.OrderDetailView;
import io.reactivex.Flowable;

public class OrderPayPresenter extends BaseStatePresenter<OrderDetailView> implements OrderDetailContract {

    /**
     * Stored from the constructor; no method in this class reads it.
     */
    public RealmDataStore realmHelper;

    /**
     * All six static accessors return the same view field, so callers get the same object
     * whichever one they use.
     */
    public static StateView getOrderView(OrderPayPresenter presenter) {
        return presenter.view;
    }

    public static StateView getDetailView(OrderPayPresenter presenter) {
        return presenter.view;
    }

    public static StateView getStatusView(OrderPayPresenter presenter) {
        return presenter.view;
    }

    public static StateView getPageView(OrderPayPresenter presenter) {
        return presenter.view;
    }

    public static StateView getScreenView(OrderPayPresenter presenter) {
        return presenter.view;
    }

    public static StateView getUiView(OrderPayPresenter presenter) {
        return presenter.view;
    }

    public OrderPayPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(OrderDetailView mvpView) {
        // The base class receives the view first, and loadInitialData is then called on each
        // attach.
        super.attachView(mvpView);
        loadInitialData();
    }

    public final void loadInitialData() {
    }


    public void loadOrderDetail(String orderNo) {
        // The same two transformers, in the same order, wrap every request in this class.
        Flowable content = retrofitHelper.getOrderDetail(orderNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderDetailContentSubscriber subscriber = new OrderDetailContentSubscriber(this, view);
        content.subscribeWith(subscriber);
        // Each request's subscriber goes to addDisposable right after subscribeWith, as in every
        // method below.
        addDisposable(subscriber);
    }

    /**
     * Fetches with getOrderDetailB and delivers the result to OrderDetailRefreshSubscriber, not to
     * the subscriber that loadOrderDetail uses.
     */
    public void signOrder(String orderNo) {
        Flowable content = retrofitHelper.getOrderDetailB(orderNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderDetailRefreshSubscriber subscriber = new OrderDetailRefreshSubscriber(this, view);
        content.subscribeWith(subscriber);
        addDisposable(subscriber);
    }


    /**
     * Sends the order number to listOrderUsers, and UserListSubscriber takes the response.
     */
    public void queryOrder(String orderNo) {
        Flowable content = retrofitHelper.listOrderUsers(orderNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        UserListSubscriber subscriber = new UserListSubscriber(this, view);
        content.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * cancelOrder and cancelVoteOrder call different endpoints and use different result
     * subscribers.
     */
    public void cancelOrder(String orderNo) {
        Flowable content = retrofitHelper.cancelOrder(orderNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderCancelResultSubscriber subscriber = new OrderCancelResultSubscriber(this, view);
        content.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void cancelVoteOrder(String orderNo) {
        // Only cancelVoteOrder puts the view into its loading state before sending the request. The other
        // calls leave the view state as it is.
        view.stateLoading();
        Flowable content = retrofitHelper.cancelVoteOrder(orderNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderCancelResultAltSubscriber subscriber = new OrderCancelResultAltSubscriber(this, view);
        content.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Takes no order number: getProcessedVoteOrder is called without arguments and
     * ProcessedDetailSubscriber handles the reply.
     */
    public void loadUserList() {
        Flowable content = retrofitHelper.getProcessedVoteOrder()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ProcessedDetailSubscriber subscriber = new ProcessedDetailSubscriber(this, view);
        content.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

}
