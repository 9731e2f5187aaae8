/*
 * Forwards debounced clicks to ManagerVotePlayerDetailFragment.onViewClicked, the entry point
 * shared with the allow, image and refuse listeners.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerVotePlayerDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVotePlayerDetailFragment_ViewBinding;

public class ManagerVotePlayerDetailMenuClickListener extends DebouncingOnClickListener {
    public final ManagerVotePlayerDetailFragment_ViewBinding viewBinding;
    public final ManagerVotePlayerDetailFragment fragment;

    public ManagerVotePlayerDetailMenuClickListener(ManagerVotePlayerDetailFragment_ViewBinding viewBinding, ManagerVotePlayerDetailFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    /**
     * The base onClick runs first and drops taps that come before its re-enable runnable has run,
     * so this sees at most one of a rapid burst of taps.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
