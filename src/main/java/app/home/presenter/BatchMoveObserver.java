/*
 * Handles the reply to ProductBatchPresenter.batchMove: the base observer's onNext runs first,
 * then the response message goes to setSuccess on the view returned by getDeleteView, the same
 * field the other getters return.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SetSuccessView;

public class BatchMoveObserver extends ErrorHandlingObserver<BaseResponse> {
    public final ProductBatchPresenter presenter;
    public BatchMoveObserver(ProductBatchPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((SetSuccessView)ProductBatchPresenter.getDeleteView(presenter)).setSuccess(baseResponse.getMsg());
    }
}
