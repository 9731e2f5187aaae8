/*
 * Forwards debounced clicks into ManagerZhuanPanDetailFragment.onViewClicked, the handler it
 * shares with the delete and edit listeners.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailFragment_ViewBinding;

public class ManagerZhuanPanDetailDisableClickListener extends DebouncingOnClickListener {
    public final ManagerZhuanPanDetailFragment_ViewBinding binding;
    public final ManagerZhuanPanDetailFragment fragment;

    public ManagerZhuanPanDetailDisableClickListener(ManagerZhuanPanDetailFragment_ViewBinding binding, ManagerZhuanPanDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only after the inherited debounce check passes. The view argument is the only thing
     * that tells the fragment which listener fired.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
