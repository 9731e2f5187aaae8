/*
 * Passes a click from one add-goods fragment view to the fragment's onViewClicked. The fragment
 * receives the view itself, and the ButterKnife debouncing base drops repeat clicks that come
 * before the previous click is handled.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment_ViewBinding;

public class AddGoodsFragmentFeiyongClickListener extends DebouncingOnClickListener {
    public final CommunityAddGoodsFragment_ViewBinding binding;
    public final CommunityAddGoodsFragment fragment;

    public AddGoodsFragmentFeiyongClickListener(CommunityAddGoodsFragment_ViewBinding binding, CommunityAddGoodsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only for clicks that pass the base class's debouncing.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
