/*
 * Completes an Alipay checkout once the signed order arrives. A total of zero or less reports
 * paySuccess with the order number. Otherwise the signed bean becomes Alipay parameters, then a
 * query string, which goes to payOrder.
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

public class AliPayOrderSignSubscriber extends ErrorHandlingObserver<OrderSignBeen> {

    public final PayPresenter presenter;
    public final CreateOrderParams params;

    public AliPayOrderSignSubscriber(PayPresenter presenter, StateView view, CreateOrderParams params) {
        super(view);
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onNext(OrderSignBeen orderSignBeen) {
        PayPresenter.getView(presenter).stateMain();
        double price = 0;
        // isEmpty is true for both null and "", which leaves price at 0; a non-numeric fee makes
        // parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(params.getTotalFee())) {
            price = Double.parseDouble(params.getTotalFee());
        }
        if (price <= 0) {
            PayPresenter.getView(presenter).paySuccess(orderSignBeen.getOrderNumber());
            return;
        }
        // The parameters are built from the server's signed bean, not from params.
        Map<String, String> aliPayParams = OrderSignUtils.buildOrderParams(orderSignBeen);
        String orderParam = OrderSignUtils.toQueryString(aliPayParams);
        presenter.payOrder(orderParam, orderSignBeen.getOrderNumber(), 2);
    }
}
