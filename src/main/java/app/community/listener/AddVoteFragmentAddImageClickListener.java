/*
 * Passes accepted clicks on a CommunityAddVoteFragment view to the fragment's onViewClicked, with
 * the ButterKnife base class dropping repeat clicks.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class AddVoteFragmentAddImageClickListener extends DebouncingOnClickListener {
    public final CommunityAddVoteFragment_ViewBinding binding;
    public final CommunityAddVoteFragment fragment;

    public AddVoteFragmentAddImageClickListener(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The same onViewClicked also receives clicks from many other AddVote listeners, so the
     * clicked view is forwarded unchanged to identify this one.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
