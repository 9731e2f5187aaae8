/*
 * Sends each click that survives ButterKnife's debounce straight to
 * JoinVoteFragment.onViewClicked. The fragment and its view binding are held in public final
 * fields.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.JoinVoteFragment;
import com.sk.pritavex.module.home.view.JoinVoteFragment_ViewBinding;

public class JoinVoteWork3TipClickListener extends DebouncingOnClickListener {
    public final JoinVoteFragment_ViewBinding viewBinding;
    public final JoinVoteFragment fragment;

    public JoinVoteWork3TipClickListener(final JoinVoteFragment_ViewBinding activity_viewBinding, final JoinVoteFragment joinVoteFragment) {
        super();
        viewBinding = activity_viewBinding;
        fragment = joinVoteFragment;
    }

    @Override
    public void doClick(View v) {
        // Nothing happens here beyond the call. Any reaction to the tap lives in the fragment's
        // onViewClicked, which the close and image listeners also reach.
        fragment.onViewClicked(v);
    }
}
