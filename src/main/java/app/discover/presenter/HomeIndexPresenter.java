/*
 * Loads six location-based feeds for a NearView, each with its own page counter, and hands every
 * response to a feed-specific subscriber. Each request reads longitude, latitude and city from
 * CityStore at call time and passes through Transformers.schedulers() and
 * apiResponseTransformer(); its subscriber is then subscribed and passed to addDisposable. A
 * refreshFirstPage* call resets its feed to page 1, and the matching loadNextPage* bumps the same
 * counter and uses a *More subscriber. Method letters do not match endpoint letters, so pairs are
 * found by the counter they share.
 */
package app.discover.presenter;

import app.base.BaseStatePresenter;
import app.city.CityStore;
import app.common.cache.Transformers;
import app.discover.contract.NearPresenterContract;
import app.discover.contract.NearView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

/**
 * The constructor hands the ApiClient to the base presenter; every request goes through the
 * inherited retrofitHelper field.
 */
public class HomeIndexPresenter extends BaseStatePresenter<NearView> implements NearPresenterContract {

    /**
     * Each feed keeps its own page counter. Its refreshFirstPage* sets that counter to 1 and its
     * loadNextPage* adds one, taken back if that page fails.
     */
    private int pageNear=1;
    /**
     * One counter per endpoint: pageNear for listNearResources, pageNearB for listNearResourcesB,
     * and so on up to pageNearF for listNearResourcesF. All start at 1.
     */
    private int pageNearB=1;
    private int pageNearC=1;
    private int pageNearD=1;
    private int pageNearE=1;
    private int pageNearF=1;


    /**
     * Filled from CityStore in attachView. The request methods declare locals with the same names,
     * so they read CityStore again and do not use these fields.
     */
    public String cityName = "";
    public String latitude = "";
    public String longitude = "";

    public HomeIndexPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(NearView view) {
        super.attachView(view);
        init();
        cityName = CityStore.getCity();
        latitude = CityStore.getLatitude();
        longitude = CityStore.getLongitude();


    }


    public final void init() {


    }

    @Override
    public void refreshFirstPageH() {
        // Reset before the request is built, because pageNear is sent as the page number.
        pageNear=1;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        // This endpoint is also used by loadNextPageHAlt. Change both together.
        Flowable observable = retrofitHelper.listNearResources(longitude, latitude, cityName, pageNear)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The subscriber gets this presenter and the view reference held at this moment.
        NearResourceSubscriber subscriber = new NearResourceSubscriber(this,view);

        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Despite its letter, this refreshes the D feed: it resets pageNearD and calls
     * listNearResourcesD. loadNextPageB continues the same feed.
     */
    @Override
    public void refreshFirstPageB() {
        pageNearD=1;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable = retrofitHelper.listNearResourcesD(longitude, latitude, cityName, pageNearD)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NearChouJiangSubscriber subscriber = new NearChouJiangSubscriber(this,view);

        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Resets pageNearC for listNearResourcesC; loadNextPageF continues this feed.
     */
    @Override
    public void refreshFirstPageF() {
        pageNearC=1;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable = retrofitHelper.listNearResourcesC(longitude, latitude, cityName, pageNearC)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // This feed refreshes into NearFuliSubscriber and pages into NearFuliMoreSubscriber.
        NearFuliSubscriber subscriber = new NearFuliSubscriber(this,view);

        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Resets pageNearB for listNearResourcesB; its next pages come from loadNextPageH.
     */
    @Override
    public void refreshFirstPageG() {
        pageNearB=1;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable = retrofitHelper.listNearResourcesB(longitude, latitude, cityName, pageNearB)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NearPinTuanSubscriber subscriber = new NearPinTuanSubscriber(this,view);

        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Resets pageNearF for listNearResourcesF; loadNextPageI continues this feed.
     */
    @Override
    public void refreshFirstPageI() {
        pageNearF=1;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable = retrofitHelper.listNearResourcesF(longitude, latitude, cityName, pageNearF)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NearSecondHandSubscriber subscriber = new NearSecondHandSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Resets pageNearE for listNearResourcesE; loadNextPageJ continues this feed.
     */
    @Override
    public void refreshFirstPageJ() {
        pageNearE=1;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable= retrofitHelper.listNearResourcesE(longitude, latitude, cityName, pageNearE)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NearZiXunSubscriber subscriber = new NearZiXunSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public void loadNextPageF() {
        // The pre-increment advances pageNearC and captures the new value in one step, so the
        // request and the rollback check use the same page. After a refresh the counter is 1, so
        // this call requests page 2.
        final int requestedPage = ++pageNearC;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        // doOnError sits upstream of NearFuliMoreSubscriber, so the counter is already rolled back
        // when the subscriber receives the error.
        Flowable observable= retrofitHelper.listNearResourcesC(longitude, latitude, cityName, requestedPage)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // The rollback happens only if no other call moved the counter in the
                    // meantime. Example: the counter is 2 and this call requests 3. If page 3
                    // fails, the counter returns to 2. If refreshFirstPageF reset it to 1 before
                    // the failure, it stays 1. If a second loadNextPageF raised it to 4, it stays
                    // 4.
                    if (pageNearC == requestedPage) {
                        pageNearC--;
                    }
                });
        NearFuliMoreSubscriber subscriber = new NearFuliMoreSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public void loadNextPageB() {
        // Same scheme with pageNearD and listNearResourcesD. This is the next-page side of
        // refreshFirstPageB.
        final int requestedPage = ++pageNearD;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable= retrofitHelper.listNearResourcesD(longitude, latitude, cityName, requestedPage)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (pageNearD == requestedPage) {
                        pageNearD--;
                    }
                });
        NearChouJiangMoreSubscriber subscriber = new NearChouJiangMoreSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
    @Override
    public void loadNextPageHAlt() {
        // Next page of the pageNear feed started by refreshFirstPageH, with the same capture and
        // rollback as loadNextPageF.
        final int requestedPage = ++pageNear;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable= retrofitHelper.listNearResources(longitude, latitude, cityName, requestedPage)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (pageNear == requestedPage) {
                        pageNear--;
                    }
                });
        NearResourceMoreSubscriber subscriber = new NearResourceMoreSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public void loadNextPageH() {
        // Next page of the pageNearB feed, which refreshFirstPageG resets.
        final int requestedPage = ++pageNearB;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable= retrofitHelper.listNearResourcesB(longitude, latitude, cityName, requestedPage)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (pageNearB == requestedPage) {
                        pageNearB--;
                    }
                });
        NearPinTuanMoreSubscriber subscriber = new NearPinTuanMoreSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public void loadNextPageI() {
        // Next page of the pageNearF feed, which refreshFirstPageI resets.
        final int requestedPage = ++pageNearF;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable= retrofitHelper.listNearResourcesF(longitude, latitude, cityName, requestedPage)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (pageNearF == requestedPage) {
                        pageNearF--;
                    }
                });
        NearSecondHandMoreSubscriber subscriber = new NearSecondHandMoreSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public void loadNextPageJ() {
        // Next page of the pageNearE feed, which refreshFirstPageJ resets.
        final int requestedPage = ++pageNearE;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String cityName = CityStore.getCity();
        Flowable observable= retrofitHelper.listNearResourcesE(longitude, latitude, cityName, requestedPage)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (pageNearE == requestedPage) {
                        pageNearE--;
                    }
                });
        NearZiXunMoreSubscriber subscriber = new NearZiXunMoreSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Returns the inherited view field typed as NearView.
     */
    public NearView getView() {
        return view;
    }
}
