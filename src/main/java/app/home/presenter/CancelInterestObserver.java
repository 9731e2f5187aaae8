/*
 * Handles a cancel-interest response for HomeVoteDetailPresenter. After the base onNext, it calls
 * the view's cancleInterestSuccess and does not read anything from the response body.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VoteDetailView;

public class CancelInterestObserver extends ErrorHandlingObserver<BaseResponse> {
    public final HomeVoteDetailPresenter owner;

    public CancelInterestObserver(HomeVoteDetailPresenter presenter, StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        owner.view.cancleInterestSuccess();
    }
}
