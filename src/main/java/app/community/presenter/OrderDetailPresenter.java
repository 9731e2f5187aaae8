package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.OrderPresenter;
import app.mvp.OrderView;
import app.network.api.ApiClient;

import h.a.f_2;
import io.reactivex.disposables.Disposable;

/**
 * Every getView* getter returns the same attached view. Each observer calls the getter that
 * matches its request.
 */
public class OrderDetailPresenter extends BaseStatePresenter<OrderView> implements OrderPresenter {

    public RealmDataStore realmHelper;

    public boolean loaded = false;

    public OrderDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(OrderView view) {
        super.attachView(view);
        setup();
    }



    public final void setup() {
    }

    public StateView getViewOrder() {
        return view;
    }

    public StateView getViewShip() {
        return view;
    }

    public StateView getViewStatus() {
        return view;
    }

    public StateView getViewPay() {
        return view;
    }

    public StateView getViewDetail() {
        return view;
    }

    /**
     * Unlike loadOrderCount, loadOrderSummary and searchOrders, this shows no loading state before
     * the request.
     */
    public void loadOrderList() {
        f_2 observable = retrofitHelper.getCommunityManager()
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        CommunityManagerObserver observer = new CommunityManagerObserver(this, view);
        observable.b(observer);
        addDisposable((Disposable) observer);
    }

    public void loadOrderCount() {
        // The loading state goes up before the request. This call uses baseResponseTransformer,
        // not apiResponseTransformer.
        view.stateLoading();
        f_2 observable = retrofitHelper.clearNotifications()
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        ManagerResultObserver observer = new ManagerResultObserver(this, view);
        observable.b(observer);
        addDisposable((Disposable) observer);
    }

    public void loadOrderSummary() {
        view.stateLoading();
        f_2 observable = retrofitHelper.deleteAccount()
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        ManagerOperateObserver observer = new ManagerOperateObserver(this, view);
        observable.b(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * orderNo goes unchanged to scanOrderCode, after the loading state is shown.
     */
    public void searchOrders(String orderNo) {
        view.stateLoading();
        f_2 observable = retrofitHelper.scanOrderCode(orderNo)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        ScanOrderObserver observer = new ScanOrderObserver(this, view);
        observable.b(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * Shows no loading state. The result reaches OrderView.getOrderDetailInfo through
     * OrderDetailSubscriber.
     */
    public void loadOrderDetail(String orderNo) {
        f_2 observable = retrofitHelper.getOrderDetailE(orderNo)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        OrderDetailSubscriber subscriber = new OrderDetailSubscriber(this, view);
        observable.b(subscriber);
        addDisposable((Disposable) subscriber);
    }



}
