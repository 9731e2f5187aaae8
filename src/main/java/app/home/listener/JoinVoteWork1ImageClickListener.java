/*
 * Forwards clicks from one JoinVoteFragment view to the fragment. Its debouncing base ignores a
 * tap that comes while an earlier click is still in progress, so repeated taps act once.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.JoinVoteFragment;
import com.sk.pritavex.module.home.view.JoinVoteFragment_ViewBinding;

public class JoinVoteWork1ImageClickListener extends DebouncingOnClickListener {
    public final JoinVoteFragment_ViewBinding viewBinding;
    public final JoinVoteFragment fragment;

    public JoinVoteWork1ImageClickListener(final JoinVoteFragment_ViewBinding activity_viewBinding, final JoinVoteFragment joinVoteFragment) {
        super();
        viewBinding = activity_viewBinding;
        fragment = joinVoteFragment;
    }

    @Override
    public void doClick(View v) {
        // This calls the same onViewClicked as every other JoinVote listener, so the fragment can
        // only tell this view apart through the argument.
        fragment.onViewClicked(v);
    }
}
