package app.community.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityQyPresenterFactory2 implements Factory<CommunityQyPresenter2> {

    /**
     * Builds a new presenter on every call. Nothing is cached or shared between callers.
     */
    public static CommunityQyPresenter2 create(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        return new CommunityQyPresenter2(retrofitHelper, realmHelper);
    }

    public final Provider<ApiClient> retrofitHelperProvider;

    public final Provider<RealmDataStore> realmHelperProvider;

    public CommunityQyPresenterFactory2(Provider<ApiClient> retrofitHelperProvider,
        Provider<RealmDataStore> realmHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
        this.realmHelperProvider = realmHelperProvider;
    }

    @Override
    public CommunityQyPresenter2 get() {
        return create(retrofitHelperProvider.get(), realmHelperProvider.get());
    }
}
