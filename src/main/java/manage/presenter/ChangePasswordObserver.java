/*
 * Receives the reply to OrderStatePresenter.changePassword and calls the view's changeSuccess. It
 * reads the view through getChangeView when the reply arrives, not the one passed to the
 * constructor.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;
import manage.view.OrderStateView;

public class ChangePasswordObserver extends ErrorHandlingObserver<BaseResponse> {

    public final OrderStatePresenter presenter;

    public ChangePasswordObserver(OrderStatePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((OrderStateView) OrderStatePresenter.getChangeView(presenter)).changeSuccess();
    }

}
