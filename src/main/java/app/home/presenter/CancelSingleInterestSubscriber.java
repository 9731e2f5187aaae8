/*
 * Once the reply arrives, tells the InterestPresenter's view that a single cancel succeeded, after
 * ErrorHandlingObserver's own onNext has seen the reply.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CancelSingleInterestSubscriber extends ErrorHandlingObserver<BaseResponse> {
    private final InterestPresenter presenter;

    public CancelSingleInterestSubscriber(InterestPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse value) {
        super.onNext(value);
        // The reply body is not read here; its arrival alone triggers the success callback on the
        // view.
        presenter.getViewOrNull().cancelSingleInterestSuccess();
    }
}
