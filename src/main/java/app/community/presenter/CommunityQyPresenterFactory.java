/*
 * Builds a CommunityQyPresenter from the API client and data store, passing both straight to its
 * constructor.
 */
package app.community.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

public final class CommunityQyPresenterFactory {

  /** Proxies {@link CommunityQyPresenter#CommunityQyPresenter(ApiClient, RealmDataStore)}. */
  public static CommunityQyPresenter newInstance(
	  ApiClient retrofitHelper, RealmDataStore realmHelper) {
	return new CommunityQyPresenter(retrofitHelper, realmHelper);
  }
}
