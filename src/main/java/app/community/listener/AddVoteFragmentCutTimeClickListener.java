/*
 * Debounced click listener routing clicks on a CommunityAddVoteFragment view to the fragment's
 * onViewClicked, holding the fragment and binding in final fields.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class AddVoteFragmentCutTimeClickListener extends DebouncingOnClickListener {
    public final CommunityAddVoteFragment_ViewBinding binding;
    public final CommunityAddVoteFragment fragment;

    public AddVoteFragmentCutTimeClickListener(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked only for clicks the base class accepts. Quick repeat taps are discarded, so the
     * fragment handles one click per burst.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
