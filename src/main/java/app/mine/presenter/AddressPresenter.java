/*
 * Drives the address screen. Each public method starts one ApiClient request, composes it with the
 * shared Transformers, subscribes an observer bound to this presenter and the view, and registers
 * that observer through addDisposable. Create, delete and list results go to
 * CreateAddressObserver, DeleteAddressObserver and AddressListObserver, and the province list goes
 * to ProvinceObserver. The view must be attached before any load method runs, because each method
 * passes view to its observer and some call view.stateLoading() first.
 */
package app.mine.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.AddressView;
import app.network.api.ApiClient;
import io.reactivex.Flowable;

import java.util.Map;

public class AddressPresenter extends BaseStatePresenter<AddressView> implements app.mine.view.AddressPresenter {

    public RealmDataStore realmHelper;

    // Gives the observers of this presenter access to its view.
    public static AddressView viewOf(AddressPresenter presenter) {
        return presenter.view;
    }


    public AddressPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }


    @Override
    public void attachView(AddressView view) {
        super.attachView(view);
        init();
    }

    /**
     * Called from attachView after super.attachView returns; it has no body.
     */
    public final void init() {

    }

    public void createAddress(Map<String, Object> params) {
        view.stateLoading();
        Flowable observable = retrofitHelper.getAddressByMap(params)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CreateAddressObserver observer = new CreateAddressObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Unlike create and delete, the list load does not call stateLoading first.
     */
    public void loadAddressList() {
        Flowable observable = retrofitHelper.listAddresses()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AddressListObserver observer = new AddressListObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);

    }

    public void deleteAddress(int id) {
        view.stateLoading();
        Flowable observable = retrofitHelper.deleteAddress(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        DeleteAddressObserver observer = new DeleteAddressObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadProvinces() {
        Flowable observable = retrofitHelper.listProvinges()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ProvinceObserver observer = new ProvinceObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
