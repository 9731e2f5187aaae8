/*
 * Handles the reply to a cancel request. After the base onNext runs, it casts the view from
 * CommentPresenter.getCancelCollectResultView to SecondHandDetailView and hands it the reply's
 * message.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SecondHandDetailView;

public class CancelCollectGoodsObserver extends ErrorHandlingObserver<BaseResponse> {
    public final CommentPresenter presenter;
    public CancelCollectGoodsObserver(CommentPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse baseResponse) {
        // The base onNext runs first, so ErrorHandlingObserver sees the reply before the view is
        // told. The cast throws ClassCastException if that view is not a SecondHandDetailView.
        super.onNext(baseResponse);
        ((SecondHandDetailView)CommentPresenter.getCancelCollectResultView(presenter)).cancleCollectSuccess(baseResponse.getMsg());
    }
}
