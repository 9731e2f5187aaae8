/*
 * Receives the BaseResponse of a disable request and lets ErrorHandlingObserver process it first.
 * It then tells the ActivityPresenter's view through cancleInterestSuccess, a call made only from
 * onNext and not for errors.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

/**
 * Result of ActivityPresenter.disableManagerEvent.
 */
public class ManagerEventDisableObserver extends ErrorHandlingObserver<BaseResponse> {
    public final ActivityPresenter presenter;
    public ManagerEventDisableObserver(ActivityPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ActivityPresenter.getView(presenter).cancleInterestSuccess();
    }
}
