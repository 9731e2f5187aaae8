/*
 * Completes an order-creation request. On success, the view switches back to its main state and
 * receives the PayResultBean. On error, the base handler runs and the view still returns to its
 * main state.
 */
package app.home.presenter;

import com.sk.pritavex.module.order.model.PayResultBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CreateVoteOrderObserver extends ErrorHandlingObserver<PayResultBean> {
    public final ActionPresenter presenter;
    public CreateVoteOrderObserver(ActionPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(PayResultBean payResultBean) {
        // stateMain comes before onCreateOrder, so the view is already in its main state when it
        // handles the result.
        ActionPresenter.getView(presenter).stateMain();
        ActionPresenter.getView(presenter).onCreateOrder(payResultBean);
    }
    @Override
    public void onError(Throwable t) {
        // Calling super first keeps ErrorHandlingObserver's handling, and stateMain afterwards
        // matches the success path's state change.
        super.onError(t);
        ActionPresenter.getView(presenter).stateMain();
    }
}
