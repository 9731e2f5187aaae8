/*
 * Forwards debounced clicks into ManagerVotePlayerDetailFragment.onViewClicked, handing the
 * clicked view over unchanged.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerVotePlayerDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVotePlayerDetailFragment_ViewBinding;

public class ManagerVotePlayerDetailRefuseClickListener extends DebouncingOnClickListener {
    public final ManagerVotePlayerDetailFragment_ViewBinding binding;
    public final ManagerVotePlayerDetailFragment fragment;

    public ManagerVotePlayerDetailRefuseClickListener(ManagerVotePlayerDetailFragment_ViewBinding binding, ManagerVotePlayerDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs on the main thread after the inherited debounce check, and nothing here catches an
     * exception thrown by the fragment's handler.
     */
    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
