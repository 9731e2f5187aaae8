/*
 * Wraps one Activity given at construction and returns it unchanged from getActivity.
 */
package app.di.module;

import android.app.Activity;

public class ActivityModule {
    public final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
