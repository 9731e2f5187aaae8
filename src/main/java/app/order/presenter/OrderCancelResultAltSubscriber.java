/*
 * Observer for an order-detail response that, after the base error-handling observer's onNext,
 * reports the returned order to the OrderPayPresenter's view through cancleSuccess; errors are
 * left to the base class.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.order.model.OrderDetailBeen;

public class OrderCancelResultAltSubscriber extends ErrorHandlingObserver<OrderDetailBeen> {

    public final OrderPayPresenter presenter;

    public OrderCancelResultAltSubscriber(OrderPayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderDetailBeen orderDetailBeen) {
        super.onNext(orderDetailBeen);
        presenter.view.cancleSuccess(orderDetailBeen);
    }
}
