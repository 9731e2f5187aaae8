package app.di.module;

import f.a.b_2;
import f.a.c_2;

import n.G;

import retrofit2.Retrofit;

public final class OtherRetrofitProvider implements b_2<Retrofit> {
    public final NetworkModule module;

    public final i.a.a_2<Retrofit.Builder> builderProvider;

    public final i.a.a_2<G> clientProvider;

    public OtherRetrofitProvider(
            NetworkModule module,
            i.a.a_2<Retrofit.Builder> builderProvider,
            i.a.a_2<G> clientProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Same inputs as RetrofitProvider, but builds through createProvRetrofit, so the result has
     * the second base URL. Each call builds a new Retrofit.
     */
    @Override
    public Retrofit get() {
        return provideProvRetrofit(module, builderProvider.get(), clientProvider.get());
    }

    public static OtherRetrofitProvider create(
            NetworkModule module,
            i.a.a_2<Retrofit.Builder> builderProvider,
            i.a.a_2<G> clientProvider) {
        return new OtherRetrofitProvider(module, builderProvider, clientProvider);
    }

    /**
     * The builder must not be one already used by RetrofitProvider, since buildRetrofit adds its
     * factories to it again.
     */
    public static Retrofit provideProvRetrofit(
            NetworkModule instance, Retrofit.Builder builder, G client) {
        Retrofit retrofit = instance.createProvRetrofit(builder, client);
        c_2.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
