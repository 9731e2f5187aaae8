/*
 * Drives the nearby-community screen: loadNearCommunities asks the server for communities around
 * the CityStore location, and joinCommunity joins one by id. Each request is composed with the
 * Transformers chain, subscribed with an observer that reports through getView, and registered
 * with addDisposable; the join observer also updates RealmDataStore through getRealmHelper. The
 * view must be attached first.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.login.model.NearCommunity;

import app.base.BaseStatePresenter;
import app.city.CityStore;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import io.reactivex.Flowable;
import ui.community.contract.NearCommunityView;
import ui.community.contract.NearCommunityViewProvider;

public class NearCommunityPresenter extends BaseStatePresenter<NearCommunityView> implements NearCommunityViewProvider {
    private RealmDataStore realmHelper;

    public NearCommunityPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public NearCommunityView getView() {
        return view;
    }

    public RealmDataStore getRealmHelper() {
        return realmHelper;
    }

    @Override
    public void attachView(NearCommunityView view) {
        super.attachView(view);
        init();

    }
    private void init() {


    }

    /**
     * Shows no loading state; the CityStore values are read as strings and passed longitude first,
     * then latitude and city.
     */
    public void loadNearCommunities() {
        String latitude = CityStore.getLatitude();
        String longitude = CityStore.getLongitude();
        String city = CityStore.getCity();
        Flowable<NearCommunity> observable = retrofitHelper.getNearCommunity(longitude,latitude,city)
                .compose(Transformers.schedulers())
                .compose(Transformers.<NearCommunity>apiResponseTransformer());
        NearCommunityObserver observer = new NearCommunityObserver(this,view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * 加入社群
     */
    public void joinCommunity(int community_id) {
        // The loading state is set before the request; the id is sent as given, so a zero or
        // negative id is not rejected here.
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.joinCommunityById(community_id)
                .compose(Transformers.schedulers())
                .compose(Transformers.<BaseResponse>baseResponseTransformer());
        NearCommunityJoinObserver observer = new NearCommunityJoinObserver(this,view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

}
