/*
 * Debounced bridge from one view of JoinVoteFragment to the fragment. A tap made while a click is
 * still in progress is dropped, so the fragment does not run the same action twice.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.JoinVoteFragment;
import com.sk.pritavex.module.home.view.JoinVoteFragment_ViewBinding;

public class JoinVoteWork2ImageClickListener extends DebouncingOnClickListener {
    public final JoinVoteFragment_ViewBinding viewBinding;
    public final JoinVoteFragment fragment;

    public JoinVoteWork2ImageClickListener(final JoinVoteFragment_ViewBinding activity_viewBinding, final JoinVoteFragment joinVoteFragment) {
        super();
        viewBinding = activity_viewBinding;
        fragment = joinVoteFragment;
    }

    @Override
    public void doClick(View v) {
        // The call lands in the same onViewClicked as every JoinVote listener, so the view
        // argument is what picks this action.
        fragment.onViewClicked(v);
    }
}
