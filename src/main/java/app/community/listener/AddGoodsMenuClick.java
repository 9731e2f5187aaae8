/*
 * Turns a click on a CommunityAddGoodsFragment view into a call to the fragment's onViewClicked,
 * with repeat clicks filtered by DebouncingOnClickListener.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment_ViewBinding;

public class AddGoodsMenuClick extends DebouncingOnClickListener{

    public final CommunityAddGoodsFragment_ViewBinding binding;
    public final CommunityAddGoodsFragment fragment;

    public AddGoodsMenuClick(CommunityAddGoodsFragment_ViewBinding binding, CommunityAddGoodsFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The click is handed on as is. The fragment's shared onViewClicked also receives clicks from
     * the other AddGoods listeners and must tell them apart by the view.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
