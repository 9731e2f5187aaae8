/*
 * Loads goods lists for a TuanGouView from a params map, reading the "order" status and calling
 * listGroupGoods with a fixed first argument of 4. TuanGouSubscriber then shows the list or the
 * empty state. loadPage has no body, so each load is a single unpaged request.
 */
package app.community.presenter;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.TuanGouView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class TuanGouPresenter extends BasePresenter<TuanGouView> implements app.mvp.TuanGouPresenter {

    public RealmDataStore realmHelper;
    public Map<String, Object> params;


    public TuanGouPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(TuanGouView view) {
        super.attachView(view);
        setup();
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        // Unboxing requires "order" to be present and an Integer. Otherwise NullPointerException
        // or ClassCastException is thrown before any request is made.
        int status = (Integer) params.get("order");
        loadTuanGou(status);
    }

    @Override
    public void loadPage(int page) {

    }

    public final void setup() {
    }

    /**
     * Both getters return the same attached view. TuanGouSubscriber uses getListView for data and
     * getStateView for the empty state.
     */
    public ListStateView getStateView() {
        return view;
    }

    public ListStateView getListView() {
        return view;
    }

    public void loadTuanGou(int status) {
        Flowable observable = retrofitHelper.listGroupGoods(4, status)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        TuanGouSubscriber subscriber = new TuanGouSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }



}
