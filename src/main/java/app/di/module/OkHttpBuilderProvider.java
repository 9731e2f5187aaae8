/*
 * Supplies OkHttpClient.Builder objects through a Dagger Factory by calling
 * NetworkModule.newOkHttpBuilder on every get, so each caller receives a new builder. A null from
 * the module raises a NullPointerException.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderProvider implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public OkHttpBuilderProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static OkHttpBuilderProvider create(NetworkModule module) {
    return new OkHttpBuilderProvider(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule instance) {
    OkHttpClient.Builder builder = instance.newOkHttpBuilder();
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
