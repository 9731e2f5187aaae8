/*
 * Routes debounced clicks on the discover fragment's bound views to the fragment. The ButterKnife
 * base class drops rapid repeat clicks and then calls doClick, which hands the clicked view to the
 * fragment's onViewClicked.
 */
package app.discover.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment_ViewBinding;

public class DiscoverViewClickListener extends DebouncingOnClickListener {
    public final DiscoverMultiFragment_ViewBinding viewBinding;
    public final DiscoverMultiFragment fragment;

    public DiscoverViewClickListener(DiscoverMultiFragment_ViewBinding target,
                                     DiscoverMultiFragment fragment) {
        viewBinding = target;
        this.fragment = fragment;
    }

    /**
     * Runs only for clicks the base class lets through, so a repeat tap within its debounce window
     * never reaches the fragment.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
