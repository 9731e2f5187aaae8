/*
 * Hands debounced clicks on a ManagerGoodsDetailFragment view to the fragment's onViewClicked,
 * forwarding the view that was tapped.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerGoodsDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerGoodsDetailFragment_ViewBinding;

public class ManagerGoodsDetailDeleteClickListener extends DebouncingOnClickListener {

    public final ManagerGoodsDetailFragment_ViewBinding binding;
    public final ManagerGoodsDetailFragment fragment;

    public ManagerGoodsDetailDeleteClickListener(ManagerGoodsDetailFragment_ViewBinding binding, ManagerGoodsDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Repeat taps on this or any other debounced view are dropped until the base class re-enables
     * clicks, so one tap means one call.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
