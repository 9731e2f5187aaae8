package app.interaction.presenter;

import dagger.internal.Factory;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class InteractionPresenterFactory implements Factory<InteractionPresenter> {
    /**
     * Each call builds a new presenter from the two dependencies passed in.
     */
    public static InteractionPresenter newInstance(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        return new InteractionPresenter(retrofitHelper, realmHelper);
    }
}
