/*
 * Handles the response to PasswordPresenter.setPassword. After the base onNext, a successful
 * response calls the view's changeSuccess, and any other response shows its message as a toast.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ResetPasswordObserver extends ErrorHandlingObserver<BaseResponse> {
    public final PasswordPresenter presenter;

    public ResetPasswordObserver(PasswordPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        super.onNext(response);
        // The same branching as ChangePasswordObserver and SetPasswordObserver.
        if (response.isSuccess()){
            presenter.attachedView().changeSuccess();
        }else {
            presenter.attachedView().toast(response.getMsg());

        }
    }
}
