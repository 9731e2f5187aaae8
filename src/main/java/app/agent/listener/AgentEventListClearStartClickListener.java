/*
 * Forwards a debounced click to AgentEventListFragment.onViewClicked with the clicked view,
 * letting the fragment branch on which view fired; the listener keeps the fragment and its binding
 * as final fields.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentEventListFragment;
import com.sk.pritavex.module.agentUser.view.AgentEventListFragment_ViewBinding;

public class AgentEventListClearStartClickListener extends DebouncingOnClickListener {
  public final AgentEventListFragment_ViewBinding binding;
  public final AgentEventListFragment fragment;

  public AgentEventListClearStartClickListener(AgentEventListFragment_ViewBinding binding, AgentEventListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached only for clicks that pass ButterKnife's debounce, so a second tap arriving too quickly
   * is dropped before the fragment sees it.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
