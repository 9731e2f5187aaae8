package app.home.presenter;

import com.sk.pritavex.module.home.model.SignVoteLast;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VoteDetailView;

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
        ((VoteDetailView) CommunityPresenter2.getView6(owner)).getVotePlayerList(playerLists);
    }
}
