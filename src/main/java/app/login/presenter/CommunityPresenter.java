/*
 * Searches for communities near the user's stored location and hands the results to a list view
 * through CommunityListSubscriber.
 */
package app.login.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import ui.community.contract.CommunityListView;
import ui.community.contract.CommunityListViewProvider;
import app.network.api.ApiClient;
import app.city.CityStore;
import io.reactivex.Flowable;

public class CommunityPresenter extends BaseStatePresenter<CommunityListView> implements CommunityListViewProvider {

    public RealmDataStore realmHelper;

    // lets the subscribers of this package reach the attached view
    public static StateView getStateView(CommunityPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(CommunityListView mvpView) {
        // The base class stores the view first, so onViewReady runs with it already set.
        super.attachView(mvpView);
        onViewReady();
    }

    public final void onViewReady() {

    }

    public CommunityPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }



    /**
     * Reads latitude, longitude and city from CityStore on each call, so the latest stored
     * location is used. The API takes longitude before latitude. The subscriber goes to
     * addDisposable along with the presenter's other requests.
     */
    public void searchCommunity(String kwd) {

        String lat = CityStore.getLatitude();
        String lon = CityStore.getLongitude();
        String city = CityStore.getCity();

        Flowable observable = retrofitHelper.searchCommunitiesNearby(lon, lat, kwd, city)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        CommunityListSubscriber subscriber = new CommunityListSubscriber(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }

}
