package app.manager.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AgentCommunityQyPresenterFactory implements Factory<AgentCommunityQyPresenter> {

    /** Proxies {@link AgentCommunityQyPresenter#AgentCommunityQyPresenter(ApiClient, RealmDataStore)}. */
    public static AgentCommunityQyPresenter newInstance(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        // Each call builds a new presenter with its own empty user list.
        return new AgentCommunityQyPresenter(retrofitHelper, realmHelper);
    }

    public final Provider<ApiClient> retrofitHelperProvider;

    public final Provider<RealmDataStore> realmHelperProvider;

    public AgentCommunityQyPresenterFactory(Provider<ApiClient> retrofitHelperProvider,
                                            Provider<RealmDataStore> realmHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
        this.realmHelperProvider = realmHelperProvider;
    }

    @Override
    public AgentCommunityQyPresenter get() {
        return newInstance(retrofitHelperProvider.get(), realmHelperProvider.get());
    }
}
