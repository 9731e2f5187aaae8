/*
 * A static factory that builds a FriendPresenter from an ApiClient and a RealmDataStore, returning
 * a new instance on every call.
 */
package app.interaction.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;


public final class InteractionFriendPresenterFactory {

  /** Proxies {@link FriendPresenter#FriendPresenter(ApiClient, RealmDataStore)}. */
  public static FriendPresenter newFriendPresenter(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    return new FriendPresenter(retrofitHelper, realmHelper);
  }
}
