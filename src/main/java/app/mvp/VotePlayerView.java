package app.mvp;

import com.sk.pritavex.module.home.model.SignVoteLast;

import java.util.List;

import app.base.ListStateView;

/**
 * Extends ListStateView; delivers players as a list of SignVoteLast entries.
 */
public interface VotePlayerView extends ListStateView {
    void getVotePlayerList(List<SignVoteLast> data);
}
