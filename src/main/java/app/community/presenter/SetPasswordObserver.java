/*
 * Handles the response to PasswordPresenter.resetPassword. After the base onNext, success calls
 * the view's changeSuccess; otherwise the server message is shown with toast, as in the other two
 * password observers.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class SetPasswordObserver extends ErrorHandlingObserver<BaseResponse> {
    public final PasswordPresenter presenter;

    public SetPasswordObserver(PasswordPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        super.onNext(response);
        if (response.isSuccess()) {
            presenter.attachedView().changeSuccess();
        } else {
            presenter.attachedView().toast(response.getMsg());
        }

    }
}
