/*
 * Wires the app's networking objects into a lazy provider graph and serves them through
 * AppComponent. initialize links each provider to the providers it depends on. DoubleCheck wraps
 * every provider, so its object is built on the first get and then reused, giving one
 * Retrofit.Builder, one OkHttpClient and one Retrofit per API. The map and backend services share
 * the builder and client but have separate Retrofit instances. getApiComponent and getLocalStore
 * build new wrapper objects on each call, while AppComponentBuilder collects the two modules
 * before construction.
 */
package app.di;

import com.sk.pritavex.App;

import app.data.RealmDataStore;
import app.di.module.MapApiServiceProvider;
import app.di.module.AppModule;
import app.di.module.AppProvider;
import app.di.module.NetworkModule;
import app.di.module.OkHttpBuilderProvider;
import app.di.module.OkHttpClientProvider;
import app.di.module.BackendRetrofitProvider;
import app.di.module.BackendServiceProvider;
import app.di.module.RetrofitBuilderProvider;
import app.di.module.MapRetrofitProvider;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.network.api.MapApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    public Provider<App> appProvider;

    public Provider<Retrofit.Builder> retrofitBuilderProvider;

    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> mapRetrofitProvider;

    public Provider<MapApiService> mapApiServiceProvider;

    public Provider<Retrofit> backendRetrofitProvider;

    public Provider<ApiService> backendServiceProvider;

    /**
     * The builder calls this form with a null marker, which is ignored.
     */
    public DaggerAppComponent(AppModule appModuleParam, NetworkModule httpModuleParam, ConstructorMarker marker) {
        this(appModuleParam, httpModuleParam);
    }

    public DaggerAppComponent(AppModule appModuleParam, NetworkModule httpModuleParam) {

        initialize(appModuleParam, httpModuleParam);

    }

    public static DaggerAppComponent.AppComponentBuilder builder() {
        return new DaggerAppComponent.AppComponentBuilder(null);
    }


    /**
     * Each provider is created before any provider that takes it as an argument, because
     * reordering would pass a still-null field. Nothing is built here, since DoubleCheck defers
     * creation until the first get.
     */
    public final void initialize(final AppModule appModuleParam, final NetworkModule httpModuleParam) {
        this.appProvider = DoubleCheck.provider(AppProvider.create(appModuleParam));
        this.retrofitBuilderProvider =
                DoubleCheck.provider(RetrofitBuilderProvider.create(httpModuleParam));
        this.okHttpBuilderProvider =
                DoubleCheck.provider(OkHttpBuilderProvider.create(httpModuleParam));
        this.okHttpClientProvider =
                DoubleCheck.provider(
                        OkHttpClientProvider.create(
                                httpModuleParam, okHttpBuilderProvider));
        this.mapRetrofitProvider =
                DoubleCheck.provider(
                        MapRetrofitProvider.create(
                                httpModuleParam, retrofitBuilderProvider, okHttpClientProvider));
        this.mapApiServiceProvider =
                DoubleCheck.provider(MapApiServiceProvider.create(httpModuleParam, mapRetrofitProvider));
        // The backend Retrofit shares the same builder and OkHttpClient singletons as the map
        // one.
        this.backendRetrofitProvider =
                DoubleCheck.provider(
                        BackendRetrofitProvider.create(
                                httpModuleParam, retrofitBuilderProvider, okHttpClientProvider));
        this.backendServiceProvider =
                DoubleCheck.provider(BackendServiceProvider.create(httpModuleParam, backendRetrofitProvider));
    }

    @Override
    public ApiClient getApiComponent() {
        // A new ApiClient on each call, but both services it wraps are the cached singletons.
        return new ApiClient(mapApiServiceProvider.get(), backendServiceProvider.get());
    }

    @Override
    public RealmDataStore getLocalStore() {
        // Not cached: every call returns a new RealmDataStore that opens its own Realm on the
        // calling thread.
        return new RealmDataStore();
    }

    public static final class AppComponentBuilder {
        public AppModule appModule;

        public NetworkModule httpModule;

        public AppComponentBuilder(ConstructorMarker marker) {
            this();
        }

        public AppComponentBuilder() {
        }

        public DaggerAppComponent.AppComponentBuilder setAppModule(AppModule appModule) {
            // checkNotNull throws NullPointerException for a null module, so the setters never
            // store null.
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        public DaggerAppComponent.AppComponentBuilder setHttpModule(NetworkModule httpModule) {
            Preconditions.checkNotNull(httpModule);
            this.httpModule = httpModule;
            return this;
        }

        public AppComponent build() {
            // appModule has no default, so build throws IllegalStateException if setAppModule was
            // not called; a missing httpModule is instead replaced by a fresh NetworkModule.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (httpModule == null) {
                this.httpModule = new NetworkModule();
            }
            return new DaggerAppComponent(appModule, httpModule, null);
        }
    }
}
