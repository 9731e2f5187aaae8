/*
 * Debounced click handler that forwards a view click from the generated binding to the discover
 * fragment's click method. It passes the clicked view along so the fragment can tell which control
 * fired.
 */
package app.discover.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment_ViewBinding;

public class DiscoverMultiFragmentClickListener extends DebouncingOnClickListener {
    public final DiscoverMultiFragment_ViewBinding binding;
    public final DiscoverMultiFragment fragment;

    public DiscoverMultiFragmentClickListener(DiscoverMultiFragment_ViewBinding binding, DiscoverMultiFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View src) {
        fragment.onViewClicked(src);
    }
}
