package app.manager.view;

import app.base.StateView;

/**
 * The agent's settings screen; onResult is called once the new price has been saved.
 */
public interface AgentUpdateView extends StateView {
    void onResult();
}
