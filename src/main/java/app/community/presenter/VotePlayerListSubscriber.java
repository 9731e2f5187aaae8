/*
 * Merges each page from VotePlayerListPresenter.loadVotes into the presenter's list and then shows
 * the full list.
 */
package app.community.presenter;

import com.sk.pritavex.module.home.model.SignVoteLast;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.VotePlayerView;

import java.util.List;

public class VotePlayerListSubscriber extends ErrorHandlingObserver<List<SignVoteLast>> {
    public final VotePlayerListPresenter presenter;
    public final int page;

    public VotePlayerListSubscriber(VotePlayerListPresenter presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<SignVoteLast> votes) {
        super.onNext(votes);
        // addVotes runs before getVotePlayerList, so the view always gets the merged list. The
        // view call still happens when applyPage chose stateEmpty or noMore, and then carries the
        // cleared or unchanged list.
        presenter.addVotes(page, votes);
        ((VotePlayerView) presenter.getView()).getVotePlayerList(presenter.getVotes());
    }

}
