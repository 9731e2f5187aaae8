/*
 * Forwards debounced clicks to ManagerZhuanPanDetailFragment.onViewClicked, passing the clicked
 * view as the handler's only input.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailFragment_ViewBinding;

public class ManagerZhuanPanDetailEditClickListener extends DebouncingOnClickListener {
    public final ManagerZhuanPanDetailFragment_ViewBinding binding;
    public final ManagerZhuanPanDetailFragment fragment;

    /**
     * Both fields are final and assigned only here, so the listener always reports to the fragment
     * it was built with.
     */
    public ManagerZhuanPanDetailEditClickListener(ManagerZhuanPanDetailFragment_ViewBinding binding, ManagerZhuanPanDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debounce flag is static in DebouncingOnClickListener, so a tap on any other such view
     * just before this one can suppress the call.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
