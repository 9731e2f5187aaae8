package app.manager.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class AgentCommunityQyPresenterFactory {

    /** Proxies {@link AgentCommunityQyPresenter#AgentCommunityQyPresenter(ApiClient, RealmDataStore)}. */
    public static AgentCommunityQyPresenter newInstance(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        // Each call builds a new presenter with its own empty user list.
        return new AgentCommunityQyPresenter(retrofitHelper, realmHelper);
    }
}
