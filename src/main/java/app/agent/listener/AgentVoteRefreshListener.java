/*
 * Passes pull-to-refresh on the agent vote list to the fragment's onRefreshData, so the refresh
 * behaviour is kept on the fragment and not repeated in this listener.
 */
package app.agent.listener;

import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AgentVoteRefreshListener implements OnRefreshListener {
    public final AgentVoteListFragment fragment;

    public AgentVoteRefreshListener(AgentVoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.onRefreshData();
    }
}
