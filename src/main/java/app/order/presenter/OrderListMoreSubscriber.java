/*
 * Observer for OrderListPresenter.loadMoreOrderList that, after the base observer's onNext, hands
 * the next page of orders to the view's showMoreContent.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.order.model.OrderListBeen;

public class OrderListMoreSubscriber extends ErrorHandlingObserver<OrderListBeen> {

    public final OrderListPresenter presenter;

    public OrderListMoreSubscriber(OrderListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderListBeen orderListBeen) {
        super.onNext(orderListBeen);
        presenter.getOwnerView().showMoreContent(orderListBeen);
    }
}
