/*
 * Reports an SMS request's outcome after the base onNext: a successful BaseResponse calls the
 * LoginPresenter view's showSmsSuccess, and any other response toasts its message instead.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class SmsObserver extends ErrorHandlingObserver<BaseResponse> {
    private final LoginPresenter presenter;
    public SmsObserver(LoginPresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);
        if (result.isSuccess()) {
            presenter.getView().showSmsSuccess();
        } else {
            presenter.getView().toast(result.getMsg());

        }

    }

}
