/*
 * Supplies the App through a Dagger Factory by asking an AppModule on every get call. provideApp
 * throws a NullPointerException when the module holds null.
 */
package app.di.module;

import com.sk.pritavex.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvider implements Factory<App> {
  public final AppModule module;

  public AppProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  public static AppProvider create(AppModule module) {
    return new AppProvider(module);
  }

  public static App provideApp(AppModule instance) {
    App app = instance.getApplication();
    Preconditions.checkNotNull(app, "Cannot return null from a non-@Nullable @Provides method");
    return app;
  }
}
