/*
 * Shows the BaseResponse message as a short toast after the base onNext, then calls the
 * LoginPresenter view's onResult; the response's success flag is not consulted.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.blankj.utilcode.util.ToastUtils;

public class CommunityResultObserver extends ErrorHandlingObserver<BaseResponse> {
    private final LoginPresenter presenter;

    public CommunityResultObserver(LoginPresenter presenter, StateView stateView) {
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
