package app.interaction.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;
import f.a.b_2;

public final class FriendPresenterFactory implements b_2<FriendPresenterImpl> {
  /**
   * Builds a new presenter on every call; nothing is cached here.
   */
  public static FriendPresenterImpl newFriendPresenterImpl(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    return new FriendPresenterImpl(retrofitHelper, realmHelper);
  }
}
