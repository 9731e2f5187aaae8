/*
 * Holds a Fragment and looks up its host Activity anew on each getActivity call.
 */
package app.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class FragmentModule {
    public Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }
}
