/*
 * Observer for an order-detail response that, after the base observer's onNext, reports the
 * returned order to the OrderPayPresenter's view through cancleSuccess.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.order.model.OrderDetailBeen;

public class OrderCancelResultSubscriber extends ErrorHandlingObserver<OrderDetailBeen> {

    public final OrderPayPresenter presenter;

    public OrderCancelResultSubscriber(OrderPayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderDetailBeen orderDetailBeen) {
        super.onNext(orderDetailBeen);
        presenter.view.cancleSuccess(orderDetailBeen);
    }

    /**
     * Only delegates to the base class, so failures are handled exactly as ErrorHandlingObserver
     * handles them.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
