/*
 * Dagger factory that supplies a Retrofit: each get call draws a builder and an OkHttpClient from
 * their providers and passes them with the module to createMapRetrofit. create wraps the
 * constructor, and the static provideMapRetrofit holds the build step so it can be called without
 * an instance.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MapRetrofitProvider implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public MapRetrofitProvider(
      NetworkModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // get keeps nothing between calls, so every call goes back to both providers and to the
    // module.
    return provideMapRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static MapRetrofitProvider create(
      NetworkModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new MapRetrofitProvider(module, builderProvider, clientProvider);
  }

  /**
   * Uses createMapRetrofit, the restapi.amap.com base. BackendRetrofitProvider yields the same type
   * with the backend base, so the two must not be swapped when wiring.
   */
  public static Retrofit provideMapRetrofit(
      NetworkModule instance, Retrofit.Builder builder, OkHttpClient client) {
    Retrofit retrofit = instance.createMapRetrofit(builder, client);
    // A null from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
