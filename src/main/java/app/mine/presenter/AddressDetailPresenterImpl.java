/*
 * Presenter for an address screen that fetches the default address and redeems goods against a
 * chosen address through the backend client. Both requests first put the view into its loading
 * state. Each request then runs through the shared scheduler and API-response transformers, and
 * its results go to a dedicated observer built with this presenter and the view. Each observer is
 * handed to addDisposable after subscribing.
 */
package app.mine.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.AddressDetailPresenter;
import app.mine.view.AddressDetailView;
import app.network.api.ApiClient;

import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.model.DuiHuanResult;

import io.reactivex.Flowable;

public class AddressDetailPresenterImpl extends BaseStatePresenter<AddressDetailView>
        implements AddressDetailPresenter {

    //领域对象管理类
    public RealmDataStore realmHelper;

    /**
     * Gives code outside the class, such as the observers built below, the view this presenter
     * currently holds.
     */
    public static AddressDetailView getView(AddressDetailPresenterImpl presenter) {
        return presenter.view;
    }

    public AddressDetailPresenterImpl(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(AddressDetailView view) {
        super.attachView(view);
        afterAttach();
    }

    public final void afterAttach() {
    }

    /**
     * A view must already be attached, because view.stateLoading() is called before the request is
     * built.
     */
    public void loadAddress() {
        view.stateLoading();
        Flowable<Address> observable = retrofitHelper.getDefaultAddress()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        AddressObserver observer = new AddressObserver(this, view);
        observable.subscribeWith(observer);
        // subscribeWith returns the same observer, so the subscription that is actually running is
        // the one registered.
        addDisposable(observer);
    }

    /**
     * The four values go to redeemGoods exactly as given; nothing here checks them.
     */
    public void exchangeWithAddress(int gid, String recv_name, int payment_type, int address_id) {
        view.stateLoading();
        Flowable<DuiHuanResult> observable = retrofitHelper.redeemGoods(gid, recv_name, payment_type, address_id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        AddressExchangeObserver observer = new AddressExchangeObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
