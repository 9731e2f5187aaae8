/*
 * Forwards a debounced click to AgentForgotPassFragment.onViewClicked with the clicked view, so
 * the fragment's shared handler picks its action from that view; the fragment and binding are held
 * as final fields.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentForgotPassFragment;
import com.sk.pritavex.module.agentUser.view.AgentForgotPassFragment_ViewBinding;

public class AgentForgotPassSendCodeClickListener extends DebouncingOnClickListener {
  public final AgentForgotPassFragment_ViewBinding binding;
  public final AgentForgotPassFragment fragment;

  public AgentForgotPassSendCodeClickListener(AgentForgotPassFragment_ViewBinding binding, AgentForgotPassFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached only when ButterKnife's debounce accepts the click, so tapping twice in quick
   * succession yields one call to the fragment.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
