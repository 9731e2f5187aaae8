/*
 * Observer for OrderListPresenter.loadOrderDetail that, after the base observer's onNext, hands
 * the fetched order to the list view's getDetail.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.order.model.OrderDetailBeen;

public class OrderDetailSubscriber extends ErrorHandlingObserver<OrderDetailBeen> {

    public final OrderListPresenter presenter;

    public OrderDetailSubscriber(OrderListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderDetailBeen orderDetailBeen) {
        super.onNext(orderDetailBeen);
        presenter.getActiveView().getDetail(orderDetailBeen);
    }
}
