/*
 * Runnable that reloads the agent community list from scratch: it empties the fragment adapter's
 * data, redraws the now-empty list, then asks the fragment's presenter to load the data again.
 */
package app.agent.listener;

import com.sk.pritavex.module.agentUser.view.AgentCommunityListFragment;

import app.manager.presenter.AgentCommunityListPresenter;

public class AgentCommunityRefreshTask implements Runnable {
    public final AgentCommunityListFragment fragment;

    public AgentCommunityRefreshTask(AgentCommunityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.getData();
        fragment.adapter.getData().clear();
        // Redrawing straight after clearing takes the old rows off screen while the reload is
        // running.
        fragment.adapter.notifyDataSetChanged();
        fragment.mPresenter.loadData();
    }
}
