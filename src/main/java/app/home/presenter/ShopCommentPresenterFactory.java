package app.home.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

import dagger.internal.Factory;

/**
 * Static creator that builds a new ShopCommentPresenter from the given ApiClient and
 * RealmDataStore on every call.
 */
public final class ShopCommentPresenterFactory implements Factory<ShopCommentPresenter> {
    public static ShopCommentPresenter create(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        return new ShopCommentPresenter(retrofitHelper, realmHelper);
    }
}
