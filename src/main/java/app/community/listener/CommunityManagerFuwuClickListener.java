/*
 * Sends debounced clicks from a view in CommunityManagerFragment to the fragment's onViewClicked,
 * along with the view that was clicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment_ViewBinding;

public class CommunityManagerFuwuClickListener extends DebouncingOnClickListener {
    public final CommunityManagerFragment_ViewBinding viewBinding;
    public final CommunityManagerFragment fragment;

    public CommunityManagerFuwuClickListener(CommunityManagerFragment_ViewBinding viewBinding, CommunityManagerFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    /**
     * Only the base class's onClick reaches this method, and that onClick blocks further clicks
     * until it re-enables them on a later main-thread post.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
