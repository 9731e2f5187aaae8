/*
 * Routes accepted clicks on a CommunityAddVoteFragment view to the fragment's onViewClicked,
 * keeping the fragment and binding as final references.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class AddVoteNoFreeClick extends DebouncingOnClickListener{

    public final CommunityAddVoteFragment_ViewBinding binding;
    public final CommunityAddVoteFragment fragment;

    public AddVoteNoFreeClick(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only for clicks the ButterKnife base class lets through. Repeat taps before it
     * re-enables are ignored rather than reaching the fragment.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
