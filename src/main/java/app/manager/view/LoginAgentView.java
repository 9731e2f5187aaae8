package app.manager.view;

import com.sk.pritavex.module.agentUser.model.AgentLoginInfo;

import app.base.StateView;

/**
 * Receives the agent's login info after a successful login.
 */
public interface LoginAgentView extends StateView {
    void loginSuccess(AgentLoginInfo data);
    void showSmsSuccess();
    void onResult();
}
