/*
 * Keeps the fragment it was built with and relays each debounced tap to it, so what a tap does is
 * decided by the fragment, not here.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

/**
 * Forwards the tapped view to CommunityAddVoteFragment.onViewClicked; a second tap before
 * re-enabling never reaches doClick.
 */
public class AddVoteFragmentPlayVideoClickListener extends DebouncingOnClickListener {
    public final CommunityAddVoteFragment_ViewBinding binding;
    public final CommunityAddVoteFragment fragment;

    public AddVoteFragmentPlayVideoClickListener(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed unchanged, so onViewClicked can branch on which view was
        // tapped.
        fragment.onViewClicked(view);
    }
}
