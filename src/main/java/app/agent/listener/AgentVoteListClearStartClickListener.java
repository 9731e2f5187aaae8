/*
 * Sends a debounced click to AgentVoteListFragment.onViewClicked with the clicked view, which the
 * fragment's single handler uses to tell its controls apart; both references are final.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment;
import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment_ViewBinding;

public class AgentVoteListClearStartClickListener extends DebouncingOnClickListener {
  public final AgentVoteListFragment_ViewBinding binding;
  public final AgentVoteListFragment fragment;

  public AgentVoteListClearStartClickListener(AgentVoteListFragment_ViewBinding binding, AgentVoteListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached only when ButterKnife's debounce accepts the click, so quick repeated taps collapse
   * into one fragment call.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
