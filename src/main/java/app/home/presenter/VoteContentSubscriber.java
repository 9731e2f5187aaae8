/*
 * Observer that hands VoteDetailData to showContent on HomeVoteDetailPresenter's view;
 * VoteDetailSubscriber does the same, so both lead to the same view call.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.VoteDetailData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class VoteContentSubscriber extends ErrorHandlingObserver<VoteDetailData> {

    public final HomeVoteDetailPresenter owner;

    public VoteContentSubscriber(HomeVoteDetailPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(VoteDetailData vote) {
        super.onNext(vote);
        HomeVoteDetailPresenter.getView(owner).showContent(vote);
    }
}
