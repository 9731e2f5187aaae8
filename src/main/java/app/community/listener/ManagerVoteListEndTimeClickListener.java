/*
 * Forwards debounced clicks into ManagerVoteListFragment.onViewClicked, handing the clicked view
 * straight on.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment_ViewBinding;

public class ManagerVoteListEndTimeClickListener extends DebouncingOnClickListener {
    public final ManagerVoteListFragment_ViewBinding viewBinding;
    public final ManagerVoteListFragment fragment;

    /**
     * Both references are final, so the listener always reports to the fragment it was built with.
     */
    public ManagerVoteListEndTimeClickListener(ManagerVoteListFragment_ViewBinding viewBinding, ManagerVoteListFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    /**
     * Called only after the inherited debounce check succeeds, with the same View that received
     * the click.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
