/*
 * Handles the reply to ProductBatchPresenter.batchRemove: once the base observer's onNext has run,
 * the response message goes to setSuccess on the view returned by getFailView, cast to
 * SetSuccessView.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SetSuccessView;

public class BatchRemoveObserver extends ErrorHandlingObserver<BaseResponse> {
    public final ProductBatchPresenter presenter;
    public BatchRemoveObserver(ProductBatchPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((SetSuccessView)ProductBatchPresenter.getFailView(presenter)).setSuccess(baseResponse.getMsg());
    }
}
