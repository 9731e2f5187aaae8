/*
 * Supplies an Activity through a Dagger Factory by reading it from an ActivityModule on every get
 * call. The static provideActivity rejects a null result by throwing a NullPointerException that
 * carries the given message, so get never returns null.
 */
package app.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<Activity> {
    public final ActivityModule module;

    public ActivityProvider(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(this.module);
    }

    public static ActivityProvider create(ActivityModule module) {
        return new ActivityProvider(module);
    }

    public static Activity provideActivity(ActivityModule instance) {
        Activity activity = instance.getActivity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }
}
