/*
 * Dagger factory for ApiService: get() takes a Retrofit from retrofitProvider and hands it to
 * NetworkModule.provideBackendService, rejecting a null result. The static create and
 * provideBackendService forms give the same result as building the factory and calling get.
 */
package app.di.module;

import app.network.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendServiceProvider implements Factory<ApiService> {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public BackendServiceProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Creates ApiService on whatever Retrofit retrofitProvider returns; nothing here checks which
     * base URL that Retrofit has.
     */
    @Override
    public ApiService get() {
        // Each call asks retrofitProvider again, so whether the same Retrofit comes back depends
        // on that provider.
        return provideBackendService(module, retrofitProvider.get());
    }

    public static BackendServiceProvider create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new BackendServiceProvider(module, retrofitProvider);
    }

    /**
     * Static form of get(), using the module's provideBackendService.
     */
    public static ApiService provideBackendService(NetworkModule instance, Retrofit retrofit) {
        ApiService service = instance.provideBackendService(retrofit);
        // If the module returns null, this throws NullPointerException with this message, so
        // callers never receive a null service.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
