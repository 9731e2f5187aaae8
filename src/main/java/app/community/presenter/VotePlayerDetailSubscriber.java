/*
 * Receives the SignVoteLast requested by VotePresenter.loadVotePlayer. After the base observer's
 * onNext, it passes the entry to getVotePlayerDetail on the view returned by getViewDetail.
 */
package app.community.presenter;

import com.sk.pritavex.module.home.model.SignVoteLast;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.VoteDetailView;

public class VotePlayerDetailSubscriber extends ErrorHandlingObserver<SignVoteLast> {
    public final VotePresenter presenter;

    public VotePlayerDetailSubscriber(VotePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SignVoteLast signVoteLast) {
        super.onNext(signVoteLast);
        ((VoteDetailView) presenter.getViewDetail()).getVotePlayerDetail(signVoteLast);
    }
}
