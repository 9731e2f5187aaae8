package app.di.module;

import app.network.api2.ApiService;

import f.a.b_2;
import f.a.c_2;

import retrofit2.Retrofit;

public final class OtherServiceProvider implements b_2<ApiService> {
    public final NetworkModule module;

    public final i.a.a_2<Retrofit> retrofitProvider;

    public OtherServiceProvider(NetworkModule module, i.a.a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Creates ApiService on whatever Retrofit retrofitProvider returns; nothing here checks which
     * base URL that Retrofit has.
     */
    @Override
    public ApiService get() {
        return provideOtherService(module, retrofitProvider.get());
    }

    public static OtherServiceProvider create(
            NetworkModule module, i.a.a_2<Retrofit> retrofitProvider) {
        return new OtherServiceProvider(module, retrofitProvider);
    }

    /**
     * Static form of get(), using the module's provideOtherService.
     */
    public static ApiService provideOtherService(NetworkModule instance, Retrofit retrofit) {
        ApiService service = instance.provideOtherService(retrofit);
        c_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
