package app.community.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityQyPresenterFactory
																	implements Factory<CommunityQyPresenter> {

  /** Proxies {@link CommunityQyPresenter#CommunityQyPresenter(ApiClient, RealmDataStore)}. */
  public static CommunityQyPresenter newInstance(
	  ApiClient retrofitHelper, RealmDataStore realmHelper) {
	// Each call builds a new presenter with its own empty communityList, so no state is shared
	// between instances.
	return new CommunityQyPresenter(retrofitHelper, realmHelper);
  }

  public final Provider<ApiClient> retrofitHelperProvider;

  public final Provider<RealmDataStore> realmHelperProvider;

  public CommunityQyPresenterFactory(Provider<ApiClient> retrofitHelperProvider,
    Provider<RealmDataStore> realmHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public CommunityQyPresenter get() {
    return newInstance(retrofitHelperProvider.get(), realmHelperProvider.get());
  }
}
