/*
 * Hands a debounced tap to InteractionFragment.onViewClicked along with the tapped view; the
 * fragment alone decides from that view what the tap does.
 */
package pritavex.interaction.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.interaction.view.InteractionFragment_ViewBinding;

/**
 * A tap that arrives while the debounce flag shared by all DebouncingOnClickListener instances is
 * off never reaches doClick, so a quick double tap calls the fragment once.
 */
public class InteractionFragmentSearchClick extends DebouncingOnClickListener {

    public final InteractionFragment_ViewBinding binding;

    public final InteractionFragment fragment;

    public InteractionFragmentSearchClick(InteractionFragment_ViewBinding interationFragment_viewBinding, InteractionFragment interationFragment) {
        this.binding = interationFragment_viewBinding;
        this.fragment = interationFragment;
    }

    @Override
    public void doClick(View view) {
        // Shares this handler with InteractionFragmentMenuClick.
        fragment.onViewClicked(view);
    }
}
