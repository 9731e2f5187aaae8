/*
 * Passes each click that ButterKnife's debounce accepts to LocationFragment.onViewClicked.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.login.view.LocationFragment;
import com.sk.pritavex.module.login.view.LocationFragment_ViewBinding;

public class LocationReLocateClickListener extends DebouncingOnClickListener {
    public final LocationFragment_ViewBinding viewBinding;
    public final LocationFragment fragment;

    public LocationReLocateClickListener(final LocationFragment_ViewBinding viewBinding,
                                  final LocationFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // Four other listeners call this shared handler, so the fragment can tell this click apart
        // only by the view passed here.
        fragment.onViewClicked(p0);
    }
}
