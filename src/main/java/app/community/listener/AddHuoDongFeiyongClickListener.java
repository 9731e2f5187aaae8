/*
 * Bridges a click on a CommunityAddHuoDongFragment view to the fragment's onViewClicked, with the
 * ButterKnife base class filtering out repeated taps first.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment_ViewBinding;

public class AddHuoDongFeiyongClickListener extends DebouncingOnClickListener {

    public final CommunityAddHuoDongFragment_ViewBinding binding;
    public final CommunityAddHuoDongFragment fragment;

    public AddHuoDongFeiyongClickListener(CommunityAddHuoDongFragment_ViewBinding binding, CommunityAddHuoDongFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only for clicks that survive debouncing. The original view goes to the fragment
     * unchanged, because the fragment's shared handler receives clicks from many views.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
