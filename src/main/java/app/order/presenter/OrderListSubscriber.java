package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.order.model.OrderListBeen;

/**
 * The view is read through the presenter when the result arrives, so the list goes to whichever
 * view is attached then.
 */
public class OrderListSubscriber extends ErrorHandlingObserver<OrderListBeen> {

    public final OrderListPresenter presenter;

    public OrderListSubscriber(OrderListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderListBeen orderListBeen) {
        super.onNext(orderListBeen);
        presenter.getView().showContent(orderListBeen);
    }
}
