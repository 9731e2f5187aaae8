package app.mine.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call returns a new MinePresenter built from the two given dependencies.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {

  /** Proxies {@link MinePresenter#MinePresenter(ApiClient, RealmDataStore)}. */
  public static MinePresenter newInstance(
      ApiClient retrofitHelper, RealmDataStore realmHelper) {
    return new MinePresenter(retrofitHelper, realmHelper);
  }

  public final Provider<ApiClient> retrofitHelperProvider;

  public final Provider<RealmDataStore> realmHelperProvider;

  public MinePresenterFactory(Provider<ApiClient> retrofitHelperProvider,
      Provider<RealmDataStore> realmHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public MinePresenter get() {
    return newInstance(retrofitHelperProvider.get(), realmHelperProvider.get());
  }
}
