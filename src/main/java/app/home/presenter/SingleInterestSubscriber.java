/*
 * Once the base observer has handled a BaseResponse, signals success by calling
 * setSingleInterestSuccess on the InterestPresenter's view, which is looked up through getView
 * when the reply arrives.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class SingleInterestSubscriber extends ErrorHandlingObserver<BaseResponse> {
    private final InterestPresenter presenter;

    public SingleInterestSubscriber(InterestPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse value) {
        super.onNext(value);
        presenter.getView().setSingleInterestSuccess();
    }
}
