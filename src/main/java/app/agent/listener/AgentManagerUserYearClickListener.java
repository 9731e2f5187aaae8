/*
 * Passes a debounced click to AgentManagerFragment.onViewClicked together with the clicked view,
 * so the fragment's single handler tells its controls apart by the view.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentManagerFragment;
import com.sk.pritavex.module.agentUser.view.AgentManagerFragment_ViewBinding;

public class AgentManagerUserYearClickListener extends DebouncingOnClickListener {
  public final AgentManagerFragment_ViewBinding binding;
  public final AgentManagerFragment fragment;

  public AgentManagerUserYearClickListener(AgentManagerFragment_ViewBinding binding, AgentManagerFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs only for clicks accepted by ButterKnife's debounce; a second tap arriving too soon is
   * swallowed here.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
