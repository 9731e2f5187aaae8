/*
 * Static factory that builds an AlbumPresenter from an ApiClient and a RealmDataStore, so callers
 * don't invoke the constructor directly.
 */
package app.interaction.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;


public final class AlbumPresenterFactory {

  /** Proxies {@link AlbumPresenter#AlbumPresenter(ApiClient, RealmDataStore)}. */
  public static AlbumPresenter newAlbumPresenter(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    return new AlbumPresenter(retrofitHelper, realmHelper);
  }
}
