/*
 * Dagger factory that supplies MapApiService: each get call takes a Retrofit from retrofitProvider
 * and asks NetworkModule.provideMapApiService to build the service from it. The static
 * provideMapApiService can also be called directly with a module and a Retrofit; create only wraps
 * the constructor.
 */
package app.di.module;

import app.network.api.MapApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapApiServiceProvider implements Factory<MapApiService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MapApiServiceProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Takes whichever Retrofit retrofitProvider returns; the MapApiService endpoints resolve against
   * that Retrofit's base URL.
   */
  @Override
  public MapApiService get() {
    return provideMapApiService(module, retrofitProvider.get());
  }

  public static MapApiServiceProvider create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new MapApiServiceProvider(module, retrofitProvider);
  }

  public static MapApiService provideMapApiService(NetworkModule instance, Retrofit retrofit) {
    MapApiService service = instance.provideMapApiService(retrofit);
    // A null service from the module fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
