package app.order.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import app.order.view.OrderDetailContract;
import app.order.view.OrderDetailView;
import h.a.f_2;

/**
 * Presenter for order detail screens. Every request method has the same shape: build the call from
 * retrofitHelper, pass it through Transformers.schedulers() and
 * Transformers.apiResponseTransformer(), attach a subscriber bound to this presenter and its
 * current view, then give that subscriber to addDisposable.
 */
public class OrderPayPresenter extends BaseStatePresenter<OrderDetailView> implements OrderDetailContract {

    public RealmDataStore realmHelper;

    /**
     * The static getters below all return the same view field, so subscribers may call any of them
     * and get the same object.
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
        // The base attach runs before loadInitialData, so any load started there happens after the
        // view is attached.
        super.attachView(mvpView);
        loadInitialData();
    }

    public final void loadInitialData() {
    }


    public void loadOrderDetail(String orderNo) {
        f_2 content = retrofitHelper.getOrderDetail(orderNo)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        OrderDetailContentSubscriber subscriber = new OrderDetailContentSubscriber(this, view);
        content.b(subscriber);
        addDisposable(subscriber);
    }

    public void signOrder(String orderNo) {
        f_2 content = retrofitHelper.getOrderDetailB(orderNo)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        OrderDetailRefreshSubscriber subscriber = new OrderDetailRefreshSubscriber(this, view);
        content.b(subscriber);
        addDisposable(subscriber);
    }


    public void queryOrder(String orderNo) {
        f_2 content = retrofitHelper.listOrderUsers(orderNo)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        UserListSubscriber subscriber = new UserListSubscriber(this, view);
        content.b(subscriber);
        addDisposable(subscriber);
    }

    public void loadOrderUsers(String orderNo) {
        f_2 content = retrofitHelper.getOrderDetailC(orderNo)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        OrderCancelResultSubscriber subscriber = new OrderCancelResultSubscriber(this, view);
        content.b(subscriber);
        addDisposable(subscriber);
    }

    public void payOrder(String orderNo) {
        // Only payOrder puts the view into its loading state before sending the request. The other
        // calls leave the view state as it is.
        view.stateLoading();
        f_2 content = retrofitHelper.getOrderDetailD(orderNo)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        OrderCancelResultAltSubscriber subscriber = new OrderCancelResultAltSubscriber(this, view);
        content.b(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Unlike the other requests, this one takes no order number.
     */
    public void loadUserList() {
        f_2 content = retrofitHelper.getProcessedVoteOrder()
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        ProcessedDetailSubscriber subscriber = new ProcessedDetailSubscriber(this, view);
        content.b(subscriber);
        addDisposable(subscriber);
    }

}
