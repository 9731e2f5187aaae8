/*
 * Creates an InteractionPresenter from an ApiClient and a RealmDataStore; each call builds a new
 * instance.
 */
package app.interaction.presenter;


import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class InteractionPresenterFactory {
    public static InteractionPresenter newInstance(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        return new InteractionPresenter(retrofitHelper, realmHelper);
    }
}
