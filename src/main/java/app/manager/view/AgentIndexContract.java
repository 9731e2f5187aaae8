package app.manager.view;

import app.base.Presenter;

/**
 * Loads the agent dashboard for an AgentManagerView.
 */
public interface AgentIndexContract extends Presenter<AgentManagerView> {
    void loadIndex(String date1, String date2);

    void logout();

    void loadCommunityTable(String communityDate);

    void loadUserTable(String userDate);
}
