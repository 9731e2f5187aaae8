package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BackendRetrofitProvider implements Factory<Retrofit> {
    public final NetworkModule module;

    public final Provider<Retrofit.Builder> builderProvider;

    public final Provider<OkHttpClient> clientProvider;

    public BackendRetrofitProvider(
            NetworkModule module,
            Provider<Retrofit.Builder> builderProvider,
            Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Same inputs as MapRetrofitProvider, but builds through createBackendRetrofit, so the result has
     * the backend base URL. Each call builds a new Retrofit.
     */
    @Override
    public Retrofit get() {
        return provideBackendRetrofit(module, builderProvider.get(), clientProvider.get());
    }

    public static BackendRetrofitProvider create(
            NetworkModule module,
            Provider<Retrofit.Builder> builderProvider,
            Provider<OkHttpClient> clientProvider) {
        return new BackendRetrofitProvider(module, builderProvider, clientProvider);
    }

    /**
     * The builder must not be one already used by MapRetrofitProvider, since buildRetrofit adds its
     * factories to it again.
     */
    public static Retrofit provideBackendRetrofit(
            NetworkModule instance, Retrofit.Builder builder, OkHttpClient client) {
        Retrofit retrofit = instance.createBackendRetrofit(builder, client);
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
