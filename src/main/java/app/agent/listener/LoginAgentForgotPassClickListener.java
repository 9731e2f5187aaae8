/*
 * Routes a click from one login fragment view to the fragment's onViewClicked. Clicks that come
 * too quickly after each other are filtered by the debouncing base class.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.LoginAgentFragment;
import com.sk.pritavex.module.agentUser.view.LoginAgentFragment_ViewBinding;

public class LoginAgentForgotPassClickListener extends DebouncingOnClickListener {
  public final LoginAgentFragment_ViewBinding binding;
  public final LoginAgentFragment fragment;

  public LoginAgentForgotPassClickListener(LoginAgentFragment_ViewBinding binding, LoginAgentFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached from the base onClick only for non-debounced clicks.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
