/*
 * Receives the result of PasswordPresenter.modifyPassword. A successful response calls the view's
 * changeSuccess; any other response shows its message as a toast.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ChangePasswordObserver extends ErrorHandlingObserver<BaseResponse> {
    public final PasswordPresenter presenter;

    public ChangePasswordObserver(PasswordPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        // The base observer gets the response first, and only then is the view told the outcome.
        super.onNext(response);
        if (response.isSuccess()){
            presenter.attachedView().changeSuccess();
        }else {
            presenter.attachedView().toast(response.getMsg());
        }
    }
}
