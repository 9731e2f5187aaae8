/*
 * Handles the reply to a cancel-interest request: after the inherited ErrorHandlingObserver
 * handling of the response, it tells the presenter's vote-detail view that the cancel succeeded.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VoteDetailView;

public class CancelInterestSubscriber extends ErrorHandlingObserver<BaseResponse> {
    /**
     * Held only so onNext can reach the presenter's attached view through the static getView
     * accessor.
     */
    public final HomeVoteDetailPresenter presenter;

    public CancelInterestSubscriber(HomeVoteDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        HomeVoteDetailPresenter.getView(presenter).cancleInterestSuccess();
    }
}
