/*
 * Routes a click on one add-goods fragment view to the fragment's onViewClicked. The fragment
 * receives the view that was clicked, and ButterKnife's debouncing base filters out quick repeat
 * clicks.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment_ViewBinding;

public class AddGoodsFragmentDetailClickListener extends DebouncingOnClickListener {
    public final CommunityAddGoodsFragment_ViewBinding binding;
    public final CommunityAddGoodsFragment fragment;

    public AddGoodsFragmentDetailClickListener(CommunityAddGoodsFragment_ViewBinding binding, CommunityAddGoodsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for clicks that the base onClick lets through.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
