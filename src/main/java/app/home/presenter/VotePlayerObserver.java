/*
 * Carries the SignVoteLast returned by VotePresenter.loadVotePlayer to the view. After the base
 * onNext, the object is passed to getVotePlayerDetail.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.SignVoteLast;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VotePlayerView;

public class VotePlayerObserver extends ErrorHandlingObserver<SignVoteLast> {
    public final VotePresenter owner;
    public VotePlayerObserver(VotePresenter presenter,StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(SignVoteLast data) {
        super.onNext(data);
        owner.view.getVotePlayerDetail(data);
    }
}
