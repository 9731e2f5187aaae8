/*
 * Hands an order detail loaded for the pay screen to PayPresenter's view through showContent. The
 * base observer, built with the given StateView, runs its own onNext first.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.order.model.OrderDetailBeen;

public class PayOrderDetailSubscriber extends ErrorHandlingObserver<OrderDetailBeen> {
    public final PayPresenter presenter;

    public PayOrderDetailSubscriber(PayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderDetailBeen o) {
        super.onNext(o);
        // The view is fetched from the presenter when the result arrives; this class does not keep
        // its own reference to it.
        PayPresenter.getView(presenter).showContent(o);
    }
}
