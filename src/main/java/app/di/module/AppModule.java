/*
 * Wraps the App instance given at construction and returns it unchanged from getApplication.
 */
package app.di.module;

import com.sk.pritavex.App;

public class AppModule {
    public final App application;

    public AppModule(App application) {
        this.application = application;
    }

    public App getApplication() {
        return application;
    }
}
