/*
 * Relays a debounced tap to InteractionFragment.onViewClicked with the tapped view, which the
 * fragment uses to tell which control fired.
 */
package pritavex.interaction.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.interaction.view.InteractionFragment_ViewBinding;

/**
 * DebouncingOnClickListener calls doClick only while its static enabled flag, shared by every such
 * listener, is on, so a second tap before the main thread re-arms it is dropped.
 */
public class InteractionFragmentMenuClick extends DebouncingOnClickListener {

    public final InteractionFragment_ViewBinding binding;

    public final InteractionFragment fragment;

    public InteractionFragmentMenuClick(InteractionFragment_ViewBinding interactionFragment_viewBinding, InteractionFragment interactionFragment) {
        this.binding = interactionFragment_viewBinding;
        this.fragment = interactionFragment;
    }

    @Override
    public void doClick(View view) {
        // The same fragment handler also receives clicks relayed by InteractionFragmentSearchClick.
        fragment.onViewClicked(view);

    }
}
