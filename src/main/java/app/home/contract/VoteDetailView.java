/*
 * View contract for a vote detail page. It receives the vote, its SignVoteLast player list, a
 * position result, and success callbacks for interest and collection changes.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.SignVoteLast;
import com.sk.pritavex.module.home.model.VoteDetailData;

import java.util.List;

public interface VoteDetailView extends StateView {

    void showContent(VoteDetailData data);

    void onResult(int position);

    void getVotePlayerList(List<SignVoteLast> data);

    void setSingleInterestSuccess();

    void cancleInterestSuccess();

    void collectSuccess(String tips);

    void cancleCollectSuccess(String tips);
}
