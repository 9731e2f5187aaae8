/*
 * Passes a pull-to-refresh gesture on the agent's second-hand list to the fragment's
 * onRefreshData, which does the actual reload, so the refresh logic stays in one place on the
 * fragment.
 */
package app.agent.listener;

import com.sk.pritavex.module.agentUser.view.AgentSecondHandListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AgentSecondHandRefreshListener implements OnRefreshListener {
    public final AgentSecondHandListFragment fragment;

    public AgentSecondHandRefreshListener(AgentSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.onRefreshData();
    }
}
