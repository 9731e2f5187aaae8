/*
 * Receives the response of a collect request and, after the shared error-handling base has seen
 * it, tells the second-hand detail view that collecting succeeded, passing the server message.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SecondHandDetailView;

/**
 * Result of CommentPresenter.collectGoods, which puts the view into its loading state before the
 * request.
 */
public class CollectGoodsObserver extends ErrorHandlingObserver<BaseResponse> {
    public final CommentPresenter presenter;
    public CollectGoodsObserver(CommentPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse baseResponse) {
        // The view is fetched through getCollectView and cast to SecondHandDetailView, which
        // throws ClassCastException if the presenter holds another view type.
        super.onNext(baseResponse);
        ((SecondHandDetailView)CommentPresenter.getCollectView(presenter)).collectSecondSuccess(baseResponse.getMsg());
    }
}
