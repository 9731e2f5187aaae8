/*
 * Presenter for the discover screen. Attaching a view also subscribes to String events so an
 * open-city prompt can be shown. Each of the three load methods builds a Flowable from ApiClient,
 * composes the shared Transformers, subscribes one of this package's subscriber classes and
 * registers that subscriber with addDisposable. Results come back through getView(), which those
 * subscribers call on delivery.
 */
package app.discover.presenter;

import com.sk.pritavex.module.discover.model.Area;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.mine.model.QrId;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.city.CityStore;
import app.data.RealmDataStore;
import app.discover.contract.DiscoverPresenterContract;
import app.discover.contract.DiscoverView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

import java.util.List;

public class DiscoverPresenter extends BaseStatePresenter<DiscoverView> implements DiscoverPresenterContract {
    /**
     * City code last read from CityStore by loadCity; null until loadCity first runs.
     */
    public String cityCode;


    public DiscoverPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(DiscoverView view) {
        super.attachView(view);
        bindEvents();
    }

    public final void bindEvents() {
        subscribeEvent(String.class, event -> {
            // Only this exact string triggers the prompt, which always carries the same fixed
            // LocationBean; other String events do nothing.
            if (event.equals("EVENT_SHOW_OPEN_CITY")) {
                getView().showOpenCity(new Area.LocationBean(159,1,"南昌市"));
            }
        });
    }

    public void loadCity() {
        cityCode = CityStore.getCity();

        Flowable<Area> areaObservable = retrofitHelper.getAreaByCity(cityCode)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AreaSubscriber subscriber = new AreaSubscriber(this, view);
        areaObservable.subscribeWith(subscriber);
        // Registering the subscriber lets the base presenter track it for disposal along with its
        // other subscriptions.
        addDisposable(subscriber);
    }

    public void loadCateList() {

        // Requests menus with page argument 0 and the "find" key; the list reaches setCateList
        // through MenuSubscriber.
        Flowable<List<MenuData>> observable = retrofitHelper.listMenusByPage(0, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        MenuSubscriber subscriber = new MenuSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadQrCode(String no, String type, String sign) {

        // The three QR arguments go to the API unchanged; the result reaches setQrCodeResult
        // through QrCodeSubscriber.
        Flowable<QrId> observable = retrofitHelper.getQrId(no, type, sign)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        QrCodeSubscriber subscriber = new QrCodeSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public DiscoverView getView() {
        return view;
    }
}
