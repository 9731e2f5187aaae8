/*
 * Forwards a click on one add-goods fragment view to the fragment's onViewClicked. The clicked
 * view is passed along, and the debouncing base class discards a click that comes while another is
 * still pending.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment_ViewBinding;

public class AddGoodsFragmentPlaceClickListener extends DebouncingOnClickListener {
    public final CommunityAddGoodsFragment_ViewBinding binding;
    public final CommunityAddGoodsFragment fragment;

    public AddGoodsFragmentPlaceClickListener(CommunityAddGoodsFragment_ViewBinding binding, CommunityAddGoodsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only when the base onClick lets the click through.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
