/*
 * Follows the same flow as the Alipay order-sign subscriber. When the signed order arrives the
 * view returns to its main state. A fee of zero or less ends in paySuccess with the order number,
 * and any positive fee is paid through payOrder with a query string built from the bean.
 */
package app.order.presenter;

import android.text.TextUtils;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.order.view.PayView;
import app.pay.alipay.OrderSignUtils;
import com.sk.pritavex.http.request.CreateOrderParams;
import com.sk.pritavex.module.order.model.OrderSignBeen;

import java.util.Map;

public class AliPayOrderSignWithFeeSubscriber extends ErrorHandlingObserver<OrderSignBeen> {
    public final PayPresenter presenter;
    public final CreateOrderParams params;

    public AliPayOrderSignWithFeeSubscriber(PayPresenter presenter, StateView view, CreateOrderParams params) {
        super(view);
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onNext(OrderSignBeen orderSignBeen) {
        PayPresenter.getView(presenter).stateMain();
        double price = 0;
        if (!TextUtils.isEmpty(params.getTotalFee())) {
            price = Double.parseDouble(params.getTotalFee());
        }
        // Example: a totalFee of "0" or null gives 0 and skips Alipay, while "0.01" gives 0.01 and
        // continues to payOrder.
        if (price <= 0) {
            PayPresenter.getView(presenter).paySuccess(orderSignBeen.getOrderNumber());
            return;
        }
        Map<String, String> aliPayParams = OrderSignUtils.buildOrderParams(orderSignBeen);
        String orderParam = OrderSignUtils.toQueryString(aliPayParams);
        presenter.payOrder(orderParam, orderSignBeen.getOrderNumber(), 2);
    }
}
