/*
 * Forwards clicks on a view of CommunityAddGoodsFragment to the fragment's onViewClicked, after
 * the ButterKnife debouncing base class has filtered them.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment_ViewBinding;

public class AddGoodsFragmentStartTimeClickListener extends DebouncingOnClickListener {
    public final CommunityAddGoodsFragment_ViewBinding binding;
    public final CommunityAddGoodsFragment fragment;

    public AddGoodsFragmentStartTimeClickListener(CommunityAddGoodsFragment_ViewBinding binding, CommunityAddGoodsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class calls doClick only for clicks it does not drop as repeats, so a quick double
     * tap reaches the fragment once; the view is passed on unchanged.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
