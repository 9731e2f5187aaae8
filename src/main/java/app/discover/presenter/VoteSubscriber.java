/*
 * Observer for the vote list: after the base handling it sends the items and the owner's vote page
 * to setVoteData.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.VoteItem;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.HomeView;

import java.util.List;

public class VoteSubscriber extends ErrorHandlingObserver<List<VoteItem>> {

    private final HomePresenter owner;

    public VoteSubscriber(HomePresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<VoteItem> data) {
        super.onNext(data);
        owner.getView().setVoteData(data, owner.getVotePage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On error the view gets a null list for the same page, so setVoteData must handle null.
        owner.getView().setVoteData(null, owner.getVotePage());
    }
}
