/*
 * Static factory that builds a ShopCommentPresenter by passing the ApiClient and RealmDataStore
 * straight to its constructor.
 */
package app.home.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class ShopCommentPresenterFactory {
    public static ShopCommentPresenter create(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        return new ShopCommentPresenter(retrofitHelper, realmHelper);
    }
}
