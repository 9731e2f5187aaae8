package app.interaction.presenter;

import f.a.b_2;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class InteractionPresenterFactory implements b_2<InteractionPresenter> {
    /**
     * Each call builds a new presenter from the two dependencies passed in.
     */
    public static InteractionPresenter newInstance(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        return new InteractionPresenter(retrofitHelper, realmHelper);
    }
}
