/*
 * Loads community lists for one CommunityListView in two modes, by category and nearby, each with
 * a first-page and a next-page call, and toggles interest in a single community. All four list
 * loads share the pageIndex counter. Category requests use location captured from CityStore at
 * attach time, while nearby requests read CityStore afresh on each call. Results go to dedicated
 * observers that reach the view through the static getters.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import app.city.CityStore;
import app.home.contract.CommunityListBinder;
import app.home.contract.CommunityListView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;


public class NearbyCommunityPresenter extends BaseStatePresenter<CommunityListView>
        implements CommunityListBinder {

    /**
     * Filled from CityStore in attachView and empty strings until then. A category load made
     * before attach would therefore send empty location values.
     */
    public String cityName = "";
    public String latitude = "";
    public String longitude = "";
    /**
     * One page counter for both category and nearby lists. For example, a category first page
     * sends 1, two next-page calls send 2 and then 3, and a nearby next-page call after that sends
     * 4.
     */
    public int pageIndex = 1;

    /**
     * All five getters return the same view field as a StateView, and each observer casts it back
     * to CommunityListView.
     */
    public static StateView getCategoryListView(NearbyCommunityPresenter presenter) {
        return presenter.view;
    }

    public static StateView getCategoryMoreView(NearbyCommunityPresenter presenter) {
        return presenter.view;
    }

    public static StateView getNearbyListView(NearbyCommunityPresenter presenter) {
        return presenter.view;
    }

    public static StateView getNearbyMoreView(NearbyCommunityPresenter presenter) {
        return presenter.view;
    }

    public static StateView getInterestView(NearbyCommunityPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(CommunityListView view) {
        super.attachView(view);
        initDefaults();
        // Location is read once here, so later changes in CityStore reach category loads only
        // after the next attachView.
        cityName = CityStore.getCity();
        latitude = CityStore.getLatitude();
        longitude = CityStore.getLongitude();
    }

    public final void initDefaults() {
    }

    public NearbyCommunityPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * Resets the counter and sends page 1 for cateId, routing the result to
     * CommunityListSubscriber.
     */
    public void loadCategoryFirstPage(int cateId) {
        pageIndex = 1;

        Flowable listObservable =
                retrofitHelper.listCommunityItems(cateId, cityName, latitude, longitude, pageIndex)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());

        CommunityListSubscriber subscriber = new CommunityListSubscriber(this, view);
        listObservable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    /**
     * Advances pageIndex before the request, so the new value is the one sent.
     * CategoryMoreObserver then appends the items via showMoreData.
     */
    public void loadCategoryNextPage(int cateId) {
        pageIndex += 1;

        Flowable listObservable =
                retrofitHelper.listCommunityItems(cateId, cityName, latitude, longitude, pageIndex)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());

        CategoryMoreObserver subscriber = new CategoryMoreObserver(this, view);
        listObservable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadNearbyFirstPage() {
        pageIndex = 1;
        // Location comes straight from CityStore here, not from the attach-time fields.
        // listNearCommunityItems takes longitude before latitude, the reverse of
        // listCommunityItems.
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String city = CityStore.getCity();
        Flowable listObservable =
                retrofitHelper.listNearCommunityItems(longitude, latitude, city, pageIndex)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());

        NearbyListObserver subscriber = new NearbyListObserver(this, view);
        listObservable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadNearbyNextPage() {
        pageIndex += 1;
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String city = CityStore.getCity();
        Flowable listObservable =
                retrofitHelper.listNearCommunityItems(longitude, latitude, city, pageIndex)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());

        // NearbyMoreObserver appends through showMoreData, whereas NearbyListObserver, used for
        // the first page, calls showData.
        NearbyMoreObserver subscriber = new NearbyMoreObserver(this, view);
        listObservable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    /**
     * Sends tip for communityId through setSingleInterest. position is used only in the callback
     * to update that row.
     */
    public void toggleInterest(int communityId, int position, String tip) {

        Flowable observable = retrofitHelper.setSingleInterest(communityId, tip)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        InterestToggleObserver subscriber = new InterestToggleObserver(this, view, position);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }
}
