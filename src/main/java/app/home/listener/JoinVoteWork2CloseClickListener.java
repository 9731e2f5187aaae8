/*
 * Sends clicks from one JoinVote view to the fragment. Debouncing drops a tap that comes before an
 * earlier click is done.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.JoinVoteFragment;
import com.sk.pritavex.module.home.view.JoinVoteFragment_ViewBinding;

public class JoinVoteWork2CloseClickListener extends DebouncingOnClickListener {
  private final JoinVoteFragment_ViewBinding binding;
  private final JoinVoteFragment fragment;

  public JoinVoteWork2CloseClickListener(JoinVoteFragment_ViewBinding binding, JoinVoteFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // All JoinVote listeners share this method, so the fragment has to branch on the given view.
    fragment.onViewClicked(p0);
  }
}
