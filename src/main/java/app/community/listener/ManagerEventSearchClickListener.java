/*
 * Routes debounced clicks from a ManagerEventListFragment view to the fragment's onViewClicked,
 * with the tapped view as the argument.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment_ViewBinding;

public class ManagerEventSearchClickListener extends DebouncingOnClickListener {

    public final ManagerEventListFragment_ViewBinding binding;
    public final ManagerEventListFragment fragment;

    public ManagerEventSearchClickListener(ManagerEventListFragment_ViewBinding binding, ManagerEventListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * A burst of taps gives one call here, because taps made before the base class's posted
     * re-enable runs are ignored.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
