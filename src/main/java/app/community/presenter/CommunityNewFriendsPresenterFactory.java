/*
 * Each create call builds a new CommunityNewFriendsPresenter from the given API client and data
 * store.
 */
package app.community.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class CommunityNewFriendsPresenterFactory {

    public static CommunityNewFriendsPresenter create(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        return new CommunityNewFriendsPresenter(retrofitHelper, realmHelper);
    }
}
