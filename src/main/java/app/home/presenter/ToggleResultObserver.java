/*
 * Completes CommentPresenter.removeFromInterest: after the base observer's onNext it reports
 * onResult(1) to the detail view and ignores the response body, so only success reaches the view
 * from here.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SecondHandDetailView;

public class ToggleResultObserver extends ErrorHandlingObserver<BaseResponse> {
    public final CommentPresenter presenter;
    public ToggleResultObserver(CommentPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((SecondHandDetailView)CommentPresenter.getToggleView(presenter)).onResult(1);
    }
}
