/*
 * Forwards a debounced click to AgentVoteListFragment.onViewClicked with the clicked view, so the
 * fragment's shared handler decides from that view what to run; fragment and binding are set once.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment;
import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment_ViewBinding;

public class AgentVoteListClearEndClickListener extends DebouncingOnClickListener {
  public final AgentVoteListFragment_ViewBinding binding;
  public final AgentVoteListFragment fragment;

  public AgentVoteListClearEndClickListener(AgentVoteListFragment_ViewBinding binding, AgentVoteListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's DebouncingOnClickListener calls this only for accepted clicks, so a rapid repeat
   * tap is dropped before the fragment.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
