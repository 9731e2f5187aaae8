/*
 * Forwards a debounced click to AgentManagerFragment.onViewClicked with the clicked view, so one
 * fragment method serves this and its sibling controls.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentManagerFragment;
import com.sk.pritavex.module.agentUser.view.AgentManagerFragment_ViewBinding;

public class AgentManagerUserMonthClickListener extends DebouncingOnClickListener {
  public final AgentManagerFragment_ViewBinding binding;
  public final AgentManagerFragment fragment;

  public AgentManagerUserMonthClickListener(AgentManagerFragment_ViewBinding binding, AgentManagerFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's DebouncingOnClickListener calls this only for accepted clicks, so a quick repeat
   * tap never reaches the fragment.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
