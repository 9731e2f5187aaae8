/*
 * Sends a goods redemption request and routes its result to an ExchangeView. exchangeGoods builds
 * the Flowable, applies the shared scheduler and API-response transformers, and subscribes an
 * ExchangeObserver that calls back into the view. It then registers that observer through
 * addDisposable.
 */
package app.mine.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.ExchangeView;
import app.network.api.ApiClient;

import com.sk.pritavex.module.mine.model.DuiHuanResult;

import io.reactivex.Flowable;

public class ExchangePresenter extends BaseStatePresenter<ExchangeView> implements app.mine.view.ExchangePresenter {

    //领域对象管理类
    public RealmDataStore realmHelper;

    /**
     * Static accessor that ExchangeObserver uses to reach this presenter's current view.
     */
    public static ExchangeView getView(ExchangePresenter presenter) {
        return presenter.view;
    }

    public ExchangePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(ExchangeView view) {
        super.attachView(view);
        // afterAttach is empty and final, so attaching does nothing beyond the base class.
        afterAttach();
    }

    public final void afterAttach() {
    }


    /**
     * Redeems without an address: address_id is fixed at 0. AddressDetailPresenterImpl.exchangeWithAddress
     * passes a caller-supplied id instead. Loading is shown first.
     */
    public void exchangeGoods(int gid, String recv_name, int payment_type) {
        // The view is used directly, so one must be attached before exchangeGoods is called.
        view.stateLoading();
        Flowable<DuiHuanResult> observable = retrofitHelper.redeemGoods(gid, recv_name, payment_type, 0)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        ExchangeObserver observer = new ExchangeObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
