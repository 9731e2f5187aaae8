/*
 * Passes clicks on a CommunityAddZhuanPanFragment view to the fragment's onViewClicked once the
 * ButterKnife base class has dropped repeated taps.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanFragment_ViewBinding;

public class AddZhuanPanJiangPinClickListener extends DebouncingOnClickListener {

    public final CommunityAddZhuanPanFragment_ViewBinding binding;
    public final CommunityAddZhuanPanFragment fragment;

    public AddZhuanPanJiangPinClickListener(CommunityAddZhuanPanFragment_ViewBinding binding, CommunityAddZhuanPanFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only clicks that survive debouncing get here. The view is forwarded unchanged because the
     * fragment's onViewClicked is shared with the other AddZhuanPan listeners.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
