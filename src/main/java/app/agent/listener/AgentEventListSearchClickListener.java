/*
 * Sends a debounced click to AgentEventListFragment.onViewClicked along with the clicked view,
 * which the fragment's shared handler uses to tell its controls apart.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentEventListFragment;
import com.sk.pritavex.module.agentUser.view.AgentEventListFragment_ViewBinding;

public class AgentEventListSearchClickListener extends DebouncingOnClickListener {
  public final AgentEventListFragment_ViewBinding binding;
  public final AgentEventListFragment fragment;

  public AgentEventListSearchClickListener(AgentEventListFragment_ViewBinding binding, AgentEventListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs only for clicks that ButterKnife's debounce lets through, so a burst of taps becomes one
   * call to the fragment.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
