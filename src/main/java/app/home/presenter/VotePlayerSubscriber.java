package app.home.presenter;

import com.sk.pritavex.module.home.model.SignVoteLast;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

/**
 * Hands the player list to getVotePlayerList as received, with no empty or null check here.
 */
public class VotePlayerSubscriber extends ErrorHandlingObserver<List<SignVoteLast>> {

    public final CommunityPresenter2 owner;

    public VotePlayerSubscriber(CommunityPresenter2 owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<SignVoteLast> playerLists) {
        super.onNext(playerLists);
        CommunityPresenter2.getView(owner).getVotePlayerList(playerLists);
    }
}
