/*
 * Delivers the OrderState loaded by OrderStatePresenter.loadAccountInfo to the view's showData.
 * The same load runs again through ApplyObserver after a successful withdrawal.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.manage.model.OrderState;
import manage.view.OrderStateView;

public class OrderStateObserver extends ErrorHandlingObserver<OrderState> {
    public final OrderStatePresenter presenter;

    public OrderStateObserver(OrderStatePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderState accountInfoBean) {
        super.onNext(accountInfoBean);
        ((OrderStateView) OrderStatePresenter.getStateView(presenter)).showData(accountInfoBean);
    }
}
