/*
 * Debounced click handler that passes the clicked view to the vote detail fragment's
 * onViewClicked, which picks the action from that view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailFragment_ViewBinding;

public class ManagerVoteDetailClickListener extends DebouncingOnClickListener {
  public final ManagerVoteDetailFragment_ViewBinding binding;
public final ManagerVoteDetailFragment fragment;

  public ManagerVoteDetailClickListener(ManagerVoteDetailFragment_ViewBinding binding, ManagerVoteDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The view passed in is the clicked one, handed on unchanged.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
