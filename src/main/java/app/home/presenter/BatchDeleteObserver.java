/*
 * Handles the reply to ProductBatchPresenter.batchDelete: after the base observer's onNext, it
 * sends the response message to setSuccess on the attached view, reached through getSuccessView
 * and cast to SetSuccessView.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SetSuccessView;

public class BatchDeleteObserver extends ErrorHandlingObserver<BaseResponse> {
    public final ProductBatchPresenter presenter;
    public BatchDeleteObserver(ProductBatchPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((SetSuccessView)ProductBatchPresenter.getSuccessView(presenter)).setSuccess(baseResponse.getMsg());
    }
}
