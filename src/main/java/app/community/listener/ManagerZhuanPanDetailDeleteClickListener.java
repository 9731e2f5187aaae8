/*
 * Forwards debounced clicks to ManagerZhuanPanDetailFragment.onViewClicked. Three listeners in
 * this package call that same handler, each with its own view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailFragment_ViewBinding;

public class ManagerZhuanPanDetailDeleteClickListener extends DebouncingOnClickListener {
    public final ManagerZhuanPanDetailFragment_ViewBinding binding;
    public final ManagerZhuanPanDetailFragment fragment;

    public ManagerZhuanPanDetailDeleteClickListener(ManagerZhuanPanDetailFragment_ViewBinding binding, ManagerZhuanPanDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base onClick clears its static enabled flag before calling this, so a second tap before
     * the posted re-enable runs never reaches the fragment.
     */
    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
