/*
 * Completes UserUpdatePresenter.updateUser: after the base onNext step, the view's updateSuccess
 * is called, and the response message is not passed on.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.UpdateView;

public class UpdateObserver extends ErrorHandlingObserver<BaseResponse> {

    public final UserUpdatePresenter presenter;

    public UpdateObserver(UserUpdatePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse baseResponse) {
        // The cast is needed because updateViewOf returns a StateView.
        super.onNext(baseResponse);
        ((UpdateView) UserUpdatePresenter.updateViewOf(presenter)).updateSuccess();
    }
}
