/*
 * Forwards debounced clicks into ManagerVoteListFragment.onViewClicked, and the clicked view is
 * the only thing passed along.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment_ViewBinding;

public class ManagerVoteListStartTimeClickListener extends DebouncingOnClickListener {
  public final ManagerVoteListFragment_ViewBinding binding;
public final ManagerVoteListFragment fragment;

  public ManagerVoteListStartTimeClickListener(ManagerVoteListFragment_ViewBinding binding, ManagerVoteListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class reaches this once per debounce window, and the window reopens when its runnable
   * posted to the view has run.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
