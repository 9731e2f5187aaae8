/*
 * This debounced click listener hands the clicked view to JoinVoteFragment.onViewClicked. Its two
 * public final fields are set once in the constructor and are not reassigned after that.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.JoinVoteFragment;
import com.sk.pritavex.module.home.view.JoinVoteFragment_ViewBinding;

public class JoinVoteWork3ImageClickListener extends DebouncingOnClickListener {
    public final JoinVoteFragment_ViewBinding viewBinding;
    public final JoinVoteFragment fragment;

    public JoinVoteWork3ImageClickListener(final JoinVoteFragment_ViewBinding activity_viewBinding, final JoinVoteFragment joinVoteFragment) {
        super();
        viewBinding = activity_viewBinding;
        fragment = joinVoteFragment;
    }

    @Override
    public void doClick(View v) {
        // The close and tip listeners of the same fragment share this onViewClicked entry point.
        // The view passed here is the only part that differs between them.
        fragment.onViewClicked(v);
    }
}
