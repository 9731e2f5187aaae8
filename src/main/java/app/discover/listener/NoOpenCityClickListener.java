/*
 * Debounced click handler wired up through the no-open-city fragment's binding. It calls the
 * fragment's onViewClicked with no arguments, so the fragment gets no view and cannot tell which
 * control fired.
 */
package app.discover.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.discover.view.NoOpenCityFragment;
import com.sk.pritavex.module.discover.view.NoOpenCityFragment_ViewBinding;

public class NoOpenCityClickListener extends DebouncingOnClickListener {
    public final NoOpenCityFragment_ViewBinding binding;
    public final NoOpenCityFragment fragment;

    public NoOpenCityClickListener(NoOpenCityFragment_ViewBinding binding, NoOpenCityFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View src) {
        fragment.onViewClicked();
    }
}
