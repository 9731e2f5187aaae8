/*
 * Loads goods lists for a PingTaiView from a params map, calling listGroupGoods with the order
 * status taken from the map and giving the result to PingTaiGoodsObserver. loadPage has no body,
 * so only loadWithParams triggers a request.
 */
package app.community.presenter;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.PingTaiPresenter;
import app.mvp.PingTaiView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class OrderListPresenter extends BasePresenter<PingTaiView> implements PingTaiPresenter {

    public RealmDataStore realmHelper;
    /**
     * Kept from the last loadWithParams call; no method here reads it after storing it.
     */
    public Map<String, Object> params;


    public OrderListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(PingTaiView view) {
        super.attachView(view);
        setup();
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        // The "order" entry must be a non-null Integer. A missing entry throws
        // NullPointerException on unboxing, and any other type throws ClassCastException before a
        // request is made.
        int status = (Integer) params.get("order");
        loadOrders(status);
    }

    @Override
    public void loadPage(int page) {

    }

    public final void setup() {
    }

    public ListStateView getListView() {
        return view;
    }

    public ListStateView getDetailView() {
        return view;
    }

    public void loadOrders(int status) {
        // The first argument is fixed at 3, so only status varies between calls.
        Flowable observable = retrofitHelper.listGroupGoods(3, status)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        PingTaiGoodsObserver subscriber = new PingTaiGoodsObserver(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }


}
