/*
 * Handles a BaseResponse for a LoginPresenter request: after the base onNext it shows the response
 * message as a short toast and then calls the view's onResult, whatever the message says.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.blankj.utilcode.util.ToastUtils;

public class ApplyResultObserver extends ErrorHandlingObserver<BaseResponse> {
    private final LoginPresenter presenter;
    public ApplyResultObserver(LoginPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);
        ToastUtils.showShort(result.getMsg());
        presenter.getView().onResult();
    }

}
