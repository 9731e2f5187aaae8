/*
 * View callbacks receiving one SignVoteLast and an int-coded onResult signal.
 */
package app.mvp;

import com.sk.pritavex.module.home.model.SignVoteLast;

import app.base.StateView;

public interface VoteDetailView extends StateView {
    void getVotePlayerDetail(SignVoteLast data);
    void onResult(int type);
}
