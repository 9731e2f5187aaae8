package app.manager.view;

import com.sk.pritavex.module.home.model.VoteDetailData;

import app.base.StateView;

/**
 * Shows one vote as the agent sees it.
 */
public interface AgentVoteDetailView extends StateView {
    void showContent(VoteDetailData voteDetailData);
}
