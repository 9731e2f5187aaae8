package app.di.module;

import f.a.b_2;
import f.a.c_2;

import n.G;

public final class OkHttpClientProvider implements b_2<G> {
  public final NetworkModule module;

  public final i.a.a_2<G.a_2> builderProvider;

  public OkHttpClientProvider(NetworkModule module, i.a.a_2<G.a_2> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  /**
   * A builder is taken from builderProvider on every call, so each get() builds a new client from
   * it.
   */
  @Override
  public G get() {
    return provideOkHttpClient(module, builderProvider.get());
  }

  public static OkHttpClientProvider create(
      NetworkModule module, i.a.a_2<G.a_2> builderProvider) {
    return new OkHttpClientProvider(module, builderProvider);
  }

  /**
   * Static form of get(). The given builder goes to the module's provideOkHttpClient, which adds
   * its settings to it.
   */
  public static G provideOkHttpClient(NetworkModule instance, G.a_2 builder) {
    G client = instance.provideOkHttpClient(builder);
    c_2.a(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
