/*
 * Hands the order detail loaded for a refund to PayPresenter's view through showContent. This is
 * the same call the order detail subscriber makes, and it runs after the base observer's onNext.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.order.model.OrderDetailBeen;

/**
 * @Description:订单详情
 */

public class PayRefundDetailSubscriber extends ErrorHandlingObserver<OrderDetailBeen> {
    public final PayPresenter presenter;

    public PayRefundDetailSubscriber(PayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderDetailBeen detailBeen) {
        super.onNext(detailBeen);
        // The view is looked up from the presenter when the detail arrives, not stored in this
        // subscriber.
        PayPresenter.getView(presenter).showContent(detailBeen);
    }
}
