package app.di.module;

import app.network.api.ApiService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<ApiService2> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Takes whichever Retrofit retrofitProvider returns; the ApiService2 endpoints resolve against
   * that Retrofit's base URL.
   */
  @Override
  public ApiService2 get() {
    return provideMapApiService(module, retrofitProvider.get());
  }

  public static ApiServiceProvider create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider(module, retrofitProvider);
  }

  /**
   * Static form of get(), creating the service from the Retrofit passed in.
   */
  public static ApiService2 provideMapApiService(NetworkModule instance, Retrofit retrofit) {
    ApiService2 service = instance.provideMapApiService(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
