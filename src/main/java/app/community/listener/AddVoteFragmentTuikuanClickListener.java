/*
 * Routes clicks on a CommunityAddVoteFragment view to the fragment's onViewClicked, after the
 * ButterKnife debouncing base class has filtered out repeats.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class AddVoteFragmentTuikuanClickListener extends DebouncingOnClickListener {
    public final CommunityAddVoteFragment_ViewBinding binding;
    public final CommunityAddVoteFragment fragment;

    public AddVoteFragmentTuikuanClickListener(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The view is forwarded unchanged so that the fragment's shared onViewClicked can separate
     * this click from those of the other AddVote listeners.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
