/*
 * Finishes an interest request for HomeVoteDetailPresenter. After the base onNext, it reports
 * result code 1 to the view's onResult and does not read the response body.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VoteDetailView;

public class InterestResultObserver extends ErrorHandlingObserver<BaseResponse> {
    public final HomeVoteDetailPresenter owner;

    public InterestResultObserver(HomeVoteDetailPresenter presenter, StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        owner.view.onResult(1);
    }
}
