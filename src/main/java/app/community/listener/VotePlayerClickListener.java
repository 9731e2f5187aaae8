/*
 * Debounced click handler for the vote player fragment. It calls the fragment's no-argument
 * onViewClicked, so the clicked view is not passed on, and any view bound to this listener
 * triggers the same action.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityManagerVotePlayerFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerVotePlayerFragment_ViewBinding;

public class VotePlayerClickListener extends DebouncingOnClickListener {
    public final CommunityManagerVotePlayerFragment_ViewBinding viewBinding;
    public final CommunityManagerVotePlayerFragment fragment;

    public VotePlayerClickListener(CommunityManagerVotePlayerFragment_ViewBinding viewBinding, CommunityManagerVotePlayerFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
