/*
 * Debounced click listener that passes clicks on a CommunityAddVoteFragment view on to the
 * fragment's onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class AddVoteLimitClick extends DebouncingOnClickListener{

    public final CommunityAddVoteFragment_ViewBinding binding;
    public final CommunityAddVoteFragment fragment;

    public AddVoteLimitClick(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Shares its target with AddVoteNoLimitClick. The fragment can only tell the two apart through
     * the view forwarded unchanged here.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
