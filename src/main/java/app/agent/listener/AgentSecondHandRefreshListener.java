package app.agent.listener;

import com.sk.pritavex.module.agentUser.view.AgentSecondHandListFragment;

import refresh.layout.api.RefreshContainer;
import refresh.layout.listener.RefreshCallback;

/**
 * A pull-to-refresh gesture reloads the list through the fragment; the container argument is not
 * used.
 */
public class AgentSecondHandRefreshListener implements RefreshCallback {
    public final AgentSecondHandListFragment fragment;

    public AgentSecondHandRefreshListener(AgentSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshContainer refreshLayout) {
        fragment.onRefreshData();
    }
}
