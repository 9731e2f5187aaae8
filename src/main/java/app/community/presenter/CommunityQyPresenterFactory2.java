package app.community.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class CommunityQyPresenterFactory2 {

    /**
     * Builds a new presenter on every call. Nothing is cached or shared between callers.
     */
    public static CommunityQyPresenter2 create(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        return new CommunityQyPresenter2(retrofitHelper, realmHelper);
    }
}
