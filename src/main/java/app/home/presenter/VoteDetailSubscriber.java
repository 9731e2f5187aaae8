/*
 * Observer that passes VoteDetailData to the view's showContent after the base class runs, the
 * same view call VoteContentSubscriber makes.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.VoteDetailData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class VoteDetailSubscriber extends ErrorHandlingObserver<VoteDetailData> {

    public final HomeVoteDetailPresenter owner;

    public VoteDetailSubscriber(HomeVoteDetailPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(VoteDetailData vote) {
        super.onNext(vote);
        HomeVoteDetailPresenter.getView(owner).showContent(vote);
    }
}
