package app.agent.listener;

import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment;

import refresh.layout.api.RefreshContainer;
import refresh.layout.listener.RefreshCallback;

/**
 * A pull-to-refresh gesture reloads the vote list through the fragment; the container argument is
 * not used.
 */
public class AgentVoteRefreshListener implements RefreshCallback {
    public final AgentVoteListFragment fragment;

    public AgentVoteRefreshListener(AgentVoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshContainer refreshLayout) {
        fragment.onRefreshData();
    }
}
