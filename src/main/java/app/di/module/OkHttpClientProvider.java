/*
 * Supplies an OkHttpClient through a Dagger Factory. get first pulls a builder from the injected
 * Provider, then passes it to NetworkModule.provideOkHttpClient, which configures and builds it. A
 * null client raises a NullPointerException.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpClientProvider(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get fetches another builder from the provider and builds a new client; this factory
    // keeps no instance between calls.
    return provideOkHttpClient(module, builderProvider.get());
  }

  public static OkHttpClientProvider create(
      NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpClientProvider(module, builderProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
    OkHttpClient client = instance.provideOkHttpClient(builder);
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
