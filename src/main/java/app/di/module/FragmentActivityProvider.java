package app.di.module;

import android.app.Activity;

import f.a.b_2;
import f.a.c_2;

public final class FragmentActivityProvider implements b_2<Activity> {
    public final FragmentModule module;

    public FragmentActivityProvider(FragmentModule module) {
        this.module = module;
    }

    /**
     * Unlike ActivityProvider, the value comes from the fragment at call time.
     */
    @Override
    public Activity get() {
        return provideActivity(this.module);
    }

    public static FragmentActivityProvider create(FragmentModule module) {
        return new FragmentActivityProvider(module);
    }

    /**
     * It can differ between calls, and it is null before attach and after detach.
     */
    public static Activity provideActivity(FragmentModule instance) {
        Activity activity = instance.getActivity();
        c_2.a(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }
}
