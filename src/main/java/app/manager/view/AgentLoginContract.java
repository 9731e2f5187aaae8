package app.manager.view;

import app.base.Presenter;

/**
 * Binds the agent login presenter to LoginAgentView.
 */
public interface AgentLoginContract extends Presenter<LoginAgentView> {

}
