package app.home.contract;

import com.sk.pritavex.module.home.model.VoteRank;

import app.base.ListView2;

import java.util.List;

/**
 * ListView2 plus the ranked contestants of a vote.
 */
public interface PlaceholderView extends ListView2 {
    void getVoteRankList(List<VoteRank> data);
}
