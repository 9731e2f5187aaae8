/*
 * Observer that, after the base observer's onNext, passes a fetched order detail to the
 * OrderPayPresenter's view through showContent.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.order.model.OrderDetailBeen;

public class OrderDetailContentSubscriber extends ErrorHandlingObserver<OrderDetailBeen> {

    public final OrderPayPresenter presenter;

    public OrderDetailContentSubscriber(OrderPayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderDetailBeen orderDetailBeen) {
        super.onNext(orderDetailBeen);
        presenter.view.showContent(orderDetailBeen);

    }
}
