/*
 * Static factory that creates a new NewFriendsPresenter from an ApiClient and a RealmDataStore on
 * each call.
 */
package app.interaction.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class NewFriendsPresenter_Factory {
  public static NewFriendsPresenter newInstance(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    return new NewFriendsPresenter(retrofitHelper, realmHelper);
  }
}
