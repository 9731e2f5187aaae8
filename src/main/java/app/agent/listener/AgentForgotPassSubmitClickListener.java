/*
 * Passes a debounced click to AgentForgotPassFragment.onViewClicked together with the clicked
 * view, letting that one fragment method decide from the view what to run.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentForgotPassFragment;
import com.sk.pritavex.module.agentUser.view.AgentForgotPassFragment_ViewBinding;

public class AgentForgotPassSubmitClickListener extends DebouncingOnClickListener {
  public final AgentForgotPassFragment_ViewBinding binding;
  public final AgentForgotPassFragment fragment;

  public AgentForgotPassSubmitClickListener(AgentForgotPassFragment_ViewBinding binding, AgentForgotPassFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called by ButterKnife's DebouncingOnClickListener only for clicks its debounce lets through; a
   * rapid second tap never gets this far.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
