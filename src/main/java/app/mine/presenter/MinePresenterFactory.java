/*
 * Creates MinePresenter instances by passing an ApiClient and a RealmDataStore straight to its
 * constructor. The factory holds no state of its own.
 */
package app.mine.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class MinePresenterFactory {

  /** Proxies {@link MinePresenter#MinePresenter(ApiClient, RealmDataStore)}. */
  public static MinePresenter newInstance(
      ApiClient retrofitHelper, RealmDataStore realmHelper) {
    return new MinePresenter(retrofitHelper, realmHelper);
  }
}
