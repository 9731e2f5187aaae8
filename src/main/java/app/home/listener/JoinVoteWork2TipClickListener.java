/*
 * Click listener for one JoinVoteFragment view. The debouncing base ignores a tap that comes while
 * a previous click is still being handled, so a fast double tap reaches the fragment once.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.JoinVoteFragment;
import com.sk.pritavex.module.home.view.JoinVoteFragment_ViewBinding;

public class JoinVoteWork2TipClickListener extends DebouncingOnClickListener {
    public final JoinVoteFragment_ViewBinding viewBinding;
    public final JoinVoteFragment fragment;

    public JoinVoteWork2TipClickListener(final JoinVoteFragment_ViewBinding activity_viewBinding, final JoinVoteFragment joinVoteFragment) {
        super();
        viewBinding = activity_viewBinding;
        fragment = joinVoteFragment;
    }

    @Override
    public void doClick(View v) {
        // The view is passed to the fragment's shared handler, which has to recognise it, because
        // all JoinVote buttons use the same method.
        fragment.onViewClicked(v);
    }
}
