/*
 * Forwards a debounced click to AgentEventListFragment.onViewClicked with the clicked view, so one
 * fragment method can branch on the view for several controls; the listener holds both the
 * fragment and its binding.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentEventListFragment;
import com.sk.pritavex.module.agentUser.view.AgentEventListFragment_ViewBinding;

public class AgentEventListClearEndClickListener extends DebouncingOnClickListener {
  public final AgentEventListFragment_ViewBinding binding;
  public final AgentEventListFragment fragment;

  public AgentEventListClearEndClickListener(AgentEventListFragment_ViewBinding binding, AgentEventListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's DebouncingOnClickListener calls this only for clicks its debounce lets through,
   * so a quick repeat tap never reaches the fragment.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
