/*
 * Observer for an order cancel started by OrderListPresenter.cancelOrder that, after the base
 * observer's onNext, passes the list position fixed at creation together with the returned order
 * to the view's cancleSuccess.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.order.model.OrderDetailBeen;

public class OrderCancelSubscriber extends ErrorHandlingObserver<OrderDetailBeen> {

    public final OrderListPresenter presenter;
    public final int position;

    public OrderCancelSubscriber(OrderListPresenter presenter, StateView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(OrderDetailBeen orderDetailBeen) {
        super.onNext(orderDetailBeen);
        presenter.getHostView().cancleSuccess(position, orderDetailBeen);
    }
}
