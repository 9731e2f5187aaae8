/*
 * Observer for OrderListPresenter.deleteOrder that, after the base observer's onNext, reports
 * through the same cancleSuccess callback a cancel uses, with the list position given at creation
 * and the returned order.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.order.model.OrderDetailBeen;

public class OrderDeleteSubscriber extends ErrorHandlingObserver<OrderDetailBeen> {

    public final OrderListPresenter presenter;
    public final int position;

    public OrderDeleteSubscriber(OrderListPresenter presenter, StateView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(OrderDetailBeen orderDetailBeen) {
        super.onNext(orderDetailBeen);
        presenter.getSourceView().cancleSuccess(position, orderDetailBeen);
    }
}
