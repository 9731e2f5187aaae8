/*
 * Forwards a debounced click to AgentEventListFragment.onViewClicked with the clicked view, so one
 * fragment method serves several controls; the fragment and binding are fixed at construction.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentEventListFragment;
import com.sk.pritavex.module.agentUser.view.AgentEventListFragment_ViewBinding;

public class AgentEventListStartTimeClickListener extends DebouncingOnClickListener {
  public final AgentEventListFragment_ViewBinding binding;
  public final AgentEventListFragment fragment;

  public AgentEventListStartTimeClickListener(AgentEventListFragment_ViewBinding binding, AgentEventListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's DebouncingOnClickListener calls this only for accepted clicks, so a quick repeat
   * tap is dropped before reaching the fragment.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
