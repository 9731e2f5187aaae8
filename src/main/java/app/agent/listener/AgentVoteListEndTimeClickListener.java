/*
 * Forwards a click on one view of the vote list fragment to the fragment's onViewClicked. The
 * debouncing base class drops a click that comes while an earlier one is still pending.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment;
import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment_ViewBinding;

public class AgentVoteListEndTimeClickListener extends DebouncingOnClickListener {
  public final AgentVoteListFragment_ViewBinding binding;
  public final AgentVoteListFragment fragment;

  public AgentVoteListEndTimeClickListener(AgentVoteListFragment_ViewBinding binding, AgentVoteListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class's onClick reaches this only when the click passes debouncing.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
