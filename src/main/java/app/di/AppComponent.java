/*
 * Hands out the network client and the Realm-backed local store.
 */
package app.di;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

/**
 * 应用全局的Component。
 */
public interface AppComponent {

    ApiClient getApiComponent();

    RealmDataStore getLocalStore();

}
