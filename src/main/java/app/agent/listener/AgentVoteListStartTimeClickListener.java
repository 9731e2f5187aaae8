/*
 * Sends a click on one vote list view to the fragment's onViewClicked, which gets the clicked view
 * itself. The debouncing base class filters out a second click made while the first is pending.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment;
import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment_ViewBinding;

public class AgentVoteListStartTimeClickListener extends DebouncingOnClickListener {
  public final AgentVoteListFragment_ViewBinding binding;
  public final AgentVoteListFragment fragment;

  public AgentVoteListStartTimeClickListener(AgentVoteListFragment_ViewBinding binding, AgentVoteListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs only when the base class lets the click through.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
