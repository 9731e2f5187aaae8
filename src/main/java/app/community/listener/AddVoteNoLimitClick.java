/*
 * Hands debounced clicks on a CommunityAddVoteFragment view to the fragment's onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class AddVoteNoLimitClick extends DebouncingOnClickListener{

    public final CommunityAddVoteFragment_ViewBinding binding;
    public final CommunityAddVoteFragment fragment;

    public AddVoteNoLimitClick(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The original view is passed through so that onViewClicked, shared with AddVoteLimitClick and
     * others, can tell which control was tapped.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
