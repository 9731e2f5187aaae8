/*
 * Runnable that reloads the agent vote list using the fragment's current title and status plus the
 * start and end texts as shown on screen, all passed to the presenter's loadFilteredList.
 */
package app.agent.listener;

import com.sk.pritavex.module.agentUser.view.AgentVoteListFragment;

import app.manager.presenter.AgentVotePresenter;

public class AgentVoteFilterTask implements Runnable {
    public final AgentVoteListFragment fragment;

    public AgentVoteFilterTask(AgentVoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Unset date texts go through as whatever the views display, with no parsing or checking
        // here.
        fragment.mPresenter.loadFilteredList(fragment.title, fragment.status, fragment.tvStartTime.getText().toString(), fragment.tvEndTime.getText().toString());
    }
}
