package app.di.module;

import f.a.b_2;
import f.a.c_2;

import n.G;

import retrofit2.Retrofit;

public final class RetrofitProvider implements b_2<Retrofit> {
  public final NetworkModule module;

  public final i.a.a_2<Retrofit.Builder> builderProvider;

  public final i.a.a_2<G> clientProvider;

  public RetrofitProvider(
      NetworkModule module,
      i.a.a_2<Retrofit.Builder> builderProvider,
      i.a.a_2<G> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Fetches the builder and client again on each call and builds a new Retrofit; nothing is cached
   * here.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static RetrofitProvider create(
      NetworkModule module,
      i.a.a_2<Retrofit.Builder> builderProvider,
      i.a.a_2<G> clientProvider) {
    return new RetrofitProvider(module, builderProvider, clientProvider);
  }

  /**
   * Uses createRetrofit, the restapi.amap.com base. OtherRetrofitProvider yields the same type
   * with the other base, so the two must not be swapped when wiring.
   */
  public static Retrofit provideRetrofit(
      NetworkModule instance, Retrofit.Builder builder, G client) {
    Retrofit retrofit = instance.createRetrofit(builder, client);
    c_2.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
