/*
 * Observer that forwards the list of SignVoteLast entries to the view's getVotePlayerList after
 * the base class has handled the response; the list is passed on as received.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.SignVoteLast;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class VotePlayerSubscriber extends ErrorHandlingObserver<List<SignVoteLast>> {

    public final HomeVoteDetailPresenter owner;

    public VotePlayerSubscriber(HomeVoteDetailPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<SignVoteLast> playerLists) {
        super.onNext(playerLists);
        HomeVoteDetailPresenter.getView(owner).getVotePlayerList(playerLists);
    }
}
