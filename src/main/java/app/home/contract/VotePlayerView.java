/*
 * View contract that receives one player's SignVoteLast detail and a position result.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.SignVoteLast;

public interface VotePlayerView extends StateView {

    void onResult(int position);

    void getVotePlayerDetail(SignVoteLast data);
}
