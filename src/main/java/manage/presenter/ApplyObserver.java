/*
 * Handles the reply to a withdrawal request started by OrderStatePresenter.applyWithdraw. It
 * closes the passed dialog and toasts the server message. On success it also tells the view and
 * reloads the order state.
 */
package manage.presenter;

import android.app.Dialog;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;
import manage.view.OrderStateView;

public class ApplyObserver extends ErrorHandlingObserver<BaseResponse> {
    public final OrderStatePresenter presenter;
    public final Dialog dialog;

    public ApplyObserver(OrderStatePresenter presenter, StateView view, Dialog dialog) {
        super(view);
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        // The dialog is optional, so a null one is skipped both here and in onError.
        if (dialog != null) {
            dialog.dismiss();
        }
        OrderStatePresenter.getToastView(presenter).toast(baseResponse.getMsg());

        // Only a successful reply triggers applySuccess and the follow-up loadAccountInfo request;
        // a failed reply still gets its message toasted above.
        if (baseResponse.isSuccess()) {
            ((OrderStateView) OrderStatePresenter.getApplyView(presenter)).applySuccess();
            presenter.loadAccountInfo();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
