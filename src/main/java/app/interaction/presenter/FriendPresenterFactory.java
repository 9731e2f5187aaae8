/*
 * Static factory that creates a FriendPresenterImpl from an ApiClient and a RealmDataStore by
 * calling its injectable constructor directly.
 */
package app.interaction.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class FriendPresenterFactory {
  public static FriendPresenterImpl newFriendPresenterImpl(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    return new FriendPresenterImpl(retrofitHelper, realmHelper);
  }
}
