/*
 * Observer for HomeVoteDetailPresenter's interest request; only the base class sees the
 * BaseResponse, and the view's setSingleInterestSuccess is called with no data from it.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class VoteSingleInterestSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final HomeVoteDetailPresenter owner;

    public VoteSingleInterestSubscriber(HomeVoteDetailPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        HomeVoteDetailPresenter.getView(owner).setSingleInterestSuccess();
    }
}
