/*
 * Supplies Retrofit.Builder objects through a Dagger Factory by calling
 * NetworkModule.newRetrofitBuilder on each get, which creates a new, unconfigured builder every
 * time.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Factory<Retrofit.Builder> {
    public final NetworkModule module;

    public RetrofitBuilderProvider(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        // A fresh builder per call matters because buildRetrofit mutates the builder it receives,
        // setting a base URL and adding factories.
        return provideRetrofitBuilder(module);
    }

    public static RetrofitBuilderProvider create(NetworkModule module) {
        return new RetrofitBuilderProvider(module);
    }

    public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance) {
        Retrofit.Builder builder = instance.newRetrofitBuilder();
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
