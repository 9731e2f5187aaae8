/*
 * Supplies an Activity through a Dagger Factory, taking it from the Fragment held by a
 * FragmentModule rather than from an Activity stored directly.
 */
package app.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentActivityProvider implements Factory<Activity> {
    public final FragmentModule module;

    public FragmentActivityProvider(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(this.module);
    }

    public static FragmentActivityProvider create(FragmentModule module) {
        return new FragmentActivityProvider(module);
    }

    public static Activity provideActivity(FragmentModule instance) {
        Activity activity = instance.getActivity();
        // Fragment.getActivity returns null while the fragment is not attached, so calling get at
        // that time throws here.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }
}
