/*
 * Debounced click handler for the discover tab fragment. It forwards each click, with the view
 * that was clicked, to the fragment's onViewClicked so the fragment can tell its controls apart.
 */
package app.discover.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.discover.view.DiscoverTabFragment;
import com.sk.pritavex.module.discover.view.DiscoverTabFragment_ViewBinding;

public class DiscoverTabClickListener extends DebouncingOnClickListener {
    public final DiscoverTabFragment_ViewBinding binding;
    public final DiscoverTabFragment fragment;

    public DiscoverTabClickListener(DiscoverTabFragment_ViewBinding binding, DiscoverTabFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View src) {
        fragment.onViewClicked(src);
    }
}
