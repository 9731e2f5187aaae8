/*
 * Passes a debounced click on to AgentEventListFragment.onViewClicked together with the clicked
 * view, so the fragment's single handler decides what to do from that view.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentEventListFragment;
import com.sk.pritavex.module.agentUser.view.AgentEventListFragment_ViewBinding;

public class AgentEventListEndTimeClickListener extends DebouncingOnClickListener {
  public final AgentEventListFragment_ViewBinding binding;
  public final AgentEventListFragment fragment;

  public AgentEventListEndTimeClickListener(AgentEventListFragment_ViewBinding binding, AgentEventListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called by ButterKnife's DebouncingOnClickListener only for clicks its debounce accepts; rapid
   * repeat taps are swallowed before this runs.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
