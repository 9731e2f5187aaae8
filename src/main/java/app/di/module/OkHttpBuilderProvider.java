package app.di.module;

import f.a.b_2;
import f.a.c_2;

import n.G;

public final class OkHttpBuilderProvider implements b_2<G.a_2> {
  public final NetworkModule module;

  public OkHttpBuilderProvider(NetworkModule module) {
    this.module = module;
  }

  /**
   * Each call returns a new builder from newOkHttpBuilder, so settings added for one client never
   * reach another.
   */
  @Override
  public G.a_2 get() {
    return provideOkHttpBuilder(module);
  }

  public static OkHttpBuilderProvider create(NetworkModule module) {
    return new OkHttpBuilderProvider(module);
  }

  /**
   * Static form of get(), usable with any NetworkModule.
   */
  public static G.a_2 provideOkHttpBuilder(NetworkModule instance) {
    G.a_2 builder = instance.newOkHttpBuilder();
    c_2.a(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
