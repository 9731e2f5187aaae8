/*
 * Forwards accepted clicks on a CommunityAddVoteFragment view to the fragment's onViewClicked,
 * relying on DebouncingOnClickListener to drop repeats.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class AddVoteFragmentImageClickListener extends DebouncingOnClickListener {
    public final CommunityAddVoteFragment_ViewBinding binding;
    public final CommunityAddVoteFragment fragment;

    public AddVoteFragmentImageClickListener(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * AddVoteFragmentAddImageClickListener calls the same method, so this click is told apart from
     * that one only by the view passed through unchanged.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
