/*
 * Passes a click from the vote list fragment's search view to the fragment's onViewClicked. The
 * ButterKnife debouncing base drops a repeat click that arrives before the previous one is
 * handled.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment;
import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment_ViewBinding;

public class AgentVoteListSearchClickListener extends DebouncingOnClickListener {
  public final AgentVoteListFragment_ViewBinding binding;
  public final AgentVoteListFragment fragment;

  public AgentVoteListSearchClickListener(AgentVoteListFragment_ViewBinding binding, AgentVoteListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached from the base onClick only for clicks that pass debouncing.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
