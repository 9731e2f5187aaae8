/*
 * Forwards a click from the login fragment to its onViewClicked, passing the clicked view along.
 * The ButterKnife debouncing base drops a click made while an earlier one is still pending.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.LoginAgentFragment;
import com.sk.pritavex.module.agentUser.view.LoginAgentFragment_ViewBinding;

public class LoginAgentAgreementClickListener extends DebouncingOnClickListener {
  public final LoginAgentFragment_ViewBinding binding;
  public final LoginAgentFragment fragment;

  public LoginAgentAgreementClickListener(LoginAgentFragment_ViewBinding binding, LoginAgentFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base onClick calls this only for clicks that pass debouncing.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
