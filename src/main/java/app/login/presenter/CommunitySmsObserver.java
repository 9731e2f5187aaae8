/*
 * Reports the outcome of a community SMS request: after the base onNext, a successful BaseResponse
 * calls showCommunitySmsSuccess on the LoginPresenter's view, and any other response toasts its
 * message.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CommunitySmsObserver extends ErrorHandlingObserver<BaseResponse> {
    private final LoginPresenter presenter;
    public CommunitySmsObserver(LoginPresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);
        if (result.isSuccess()) {
            presenter.getView().showCommunitySmsSuccess();
        } else {
            presenter.getView().toast(result.getMsg());

        }

    }

}
