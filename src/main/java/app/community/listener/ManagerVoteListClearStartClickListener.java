/*
 * Forwards each click that the ButterKnife DebouncingOnClickListener base lets through to
 * ManagerVoteListFragment.onViewClicked, with the tapped view as the only argument.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment_ViewBinding;

/**
 * Same forwarding as ManagerVoteListStartTimeClickListener; the fragment's onViewClicked picks the action
 * from the view it is given.
 */
public class ManagerVoteListClearStartClickListener extends DebouncingOnClickListener {
  public final ManagerVoteListFragment_ViewBinding binding;
public final ManagerVoteListFragment fragment;

  public ManagerVoteListClearStartClickListener(ManagerVoteListFragment_ViewBinding binding, ManagerVoteListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // Runs inside the base onClick on the main thread, so a quick repeat tap blocked there never
    // gets this far.
    fragment.onViewClicked(p0);
  }
}
