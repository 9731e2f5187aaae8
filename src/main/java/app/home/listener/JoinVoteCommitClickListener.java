/*
 * Debounced handler that hands the tapped view unchanged to the fragment's onViewClicked; the base
 * drops rapid repeat taps before doClick runs.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.JoinVoteFragment;
import com.sk.pritavex.module.home.view.JoinVoteFragment_ViewBinding;

/**
 * Last of the JoinVote handlers. Only the view passed on distinguishes it from the others.
 */
public class JoinVoteCommitClickListener extends DebouncingOnClickListener {
    public final JoinVoteFragment_ViewBinding viewBinding;
    public final JoinVoteFragment fragment;

    public JoinVoteCommitClickListener(final JoinVoteFragment_ViewBinding activity_viewBinding, final JoinVoteFragment joinVoteFragment) {
        super();
        viewBinding = activity_viewBinding;
        fragment = joinVoteFragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment picks the action from this view, so binding this listener to another view
        // changes what runs.
        fragment.onViewClicked(v);
    }
}
