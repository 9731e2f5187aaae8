/*
 * Passes a click from the login fragment to its onViewClicked, together with the clicked view.
 * ButterKnife's debouncing base stops a second click made while the first is still pending.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.LoginAgentFragment;
import com.sk.pritavex.module.agentUser.view.LoginAgentFragment_ViewBinding;

public class LoginAgentLoginClickListener extends DebouncingOnClickListener {
  public final LoginAgentFragment_ViewBinding binding;
  public final LoginAgentFragment fragment;

  public LoginAgentLoginClickListener(LoginAgentFragment_ViewBinding binding, LoginAgentFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called by the base class only after the debounce check passes.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
