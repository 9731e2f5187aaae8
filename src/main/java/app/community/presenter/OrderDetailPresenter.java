/*
 * Runs the order and community-manager requests for an OrderView. Each load method builds one
 * ApiClient call, applies the schedulers transformer and then either the API response or the base
 * response transformer, and subscribes a matching observer that is handed to addDisposable.
 * loadOrderCount, loadOrderSummary and searchOrders switch the view to its loading state first;
 * loadOrderList and loadOrderDetail do not. Results reach the view through the getView methods,
 * which all return the same attached view.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.OrderPresenter;
import app.mvp.OrderView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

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

    /**
     * All five getView methods return the attached view as a StateView, and OrderDetailSubscriber
     * casts it back to OrderView.
     */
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

    public void loadOrderList() {
        // Requests getCommunityManager without changing the view state; the result goes to
        // CommunityManagerObserver.
        Flowable observable = retrofitHelper.getCommunityManager()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CommunityManagerObserver observer = new CommunityManagerObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public void loadOrderCount() {
        view.stateLoading();
        // Uses baseResponseTransformer, as loadOrderSummary's loginOut call does, unlike the other
        // three methods here. ManagerResultObserver receives the outcome.
        Flowable observable = retrofitHelper.clearNotifications()
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ManagerResultObserver observer = new ManagerResultObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public void loadOrderSummary() {
        view.stateLoading();
        // loginOut also goes through baseResponseTransformer, and its outcome reaches
        // ManagerOperateObserver.
        Flowable observable = retrofitHelper.loginOut()
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ManagerOperateObserver observer = new ManagerOperateObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public void searchOrders(String orderNo) {
        view.stateLoading();
        // orderNo goes to scanOrderCode as given, with no check for null or empty, and
        // ScanOrderObserver handles the result.
        Flowable observable = retrofitHelper.scanOrderCode(orderNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ScanOrderObserver observer = new ScanOrderObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public void loadOrderDetail(String orderNo) {
        // The orderNo is sent to getOrderDetailE as given. The detail bean reaches the view
        // through OrderDetailSubscriber, and no loading state is set first.
        Flowable observable = retrofitHelper.getOrderDetailE(orderNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderDetailSubscriber subscriber = new OrderDetailSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }



}
