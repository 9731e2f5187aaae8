package app.community.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

import f.a.b_2;

public final class CommunityQyPresenterFactory2 implements b_2<CommunityQyPresenter2> {

    /**
     * Builds a new presenter on every call. Nothing is cached or shared between callers.
     */
    public static CommunityQyPresenter2 create(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        return new CommunityQyPresenter2(retrofitHelper, realmHelper);
    }
}
