/*
 * Delivers one page of new-user vote items. Success sends the list to HomePresenter's vote view,
 * and failure sends null to its vote error view. Each call carries the vote page number read when
 * the callback runs, after ErrorHandlingObserver's own handling.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.VoteItem;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class NewUserVoteSubscriber extends ErrorHandlingObserver<List<VoteItem>> {

    private final HomePresenter presenter;

    public NewUserVoteSubscriber(HomePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<VoteItem> value) {
        super.onNext(value);
        presenter.getVoteView().setVoteData(value,presenter.getVotePage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getVoteErrorView().setVoteData(null,presenter.getVotePage());
    }
}
