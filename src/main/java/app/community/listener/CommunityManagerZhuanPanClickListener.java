/*
 * Forwards debounced clicks on a view of CommunityManagerFragment to that fragment's
 * onViewClicked, together with the clicked view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment_ViewBinding;

public class CommunityManagerZhuanPanClickListener extends DebouncingOnClickListener {

    public final CommunityManagerFragment_ViewBinding binding;
    public final CommunityManagerFragment fragment;

    public CommunityManagerZhuanPanClickListener(CommunityManagerFragment_ViewBinding binding, CommunityManagerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's debounce flag is static, so a tap here and a tap on another bound view made
     * before the re-enable post runs produce only one call.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
