package app.interaction.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;
import dagger.internal.Factory;

public final class FriendPresenterFactory implements Factory<FriendPresenterImpl> {
  /**
   * Builds a new presenter on every call; nothing is cached here.
   */
  public static FriendPresenterImpl newFriendPresenterImpl(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    return new FriendPresenterImpl(retrofitHelper, realmHelper);
  }
}
