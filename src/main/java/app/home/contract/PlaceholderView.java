package app.home.contract;

import com.sk.pritavex.module.home.model.VoteRank;

import app.base.ListStateView;

import java.util.List;

/**
 * ListStateView plus the ranked contestants of a vote.
 */
public interface PlaceholderView extends ListStateView {
    void getVoteRankList(List<VoteRank> data);
}
