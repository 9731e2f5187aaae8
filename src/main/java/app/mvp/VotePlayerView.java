package app.mvp;

import com.sk.pritavex.module.home.model.SignVoteLast;

import java.util.List;

import app.base.ListView2;

/**
 * Extends ListView2; delivers players as a list of SignVoteLast entries.
 */
public interface VotePlayerView extends ListView2 {
    void getVotePlayerList(List<SignVoteLast> data);
}
