/*
 * Observer for a BaseResponse that, after the base class's onNext, hands the server message to
 * cancleCollectSuccess on the view ActivityPresenter.getView returns; it overrides only onNext, so
 * other events take the base class's handling.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.EventDetailView;

public class CancelCollectListObserver extends ErrorHandlingObserver<BaseResponse> {
    public final ActivityPresenter presenter;
    public CancelCollectListObserver(ActivityPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ActivityPresenter.getView(presenter).cancleCollectSuccess(baseResponse.getMsg());
    }
}
