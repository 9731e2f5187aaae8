package app.mine.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;
import dagger.internal.Factory;

/**
 * Each call returns a new MinePresenter built from the two given dependencies.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {

  /** Proxies {@link MinePresenter#MinePresenter(ApiClient, RealmDataStore)}. */
  public static MinePresenter newInstance(
      ApiClient retrofitHelper, RealmDataStore realmHelper) {
    return new MinePresenter(retrofitHelper, realmHelper);
  }
}
