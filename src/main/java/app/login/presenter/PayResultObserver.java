/*
 * Turns a PayResultBean from an order request into a payment: payType 1 hands the bean to the
 * LoginPresenter's wxPay, and any other value builds a query string with OrderSignUtils and passes
 * it with the trade number to checkPayResult.
 */
package app.login.presenter;

import android.app.Activity;

import com.sk.pritavex.module.order.model.PayResultBean;

import java.util.Map;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.pay.alipay.OrderSignUtils;

public class PayResultObserver extends ErrorHandlingObserver<PayResultBean> {
    private final LoginPresenter presenter;
    private final String payType;
    private final Activity activity;
    public PayResultObserver(LoginPresenter presenter,StateView stateView, String payType, Activity activity) {
        super(stateView);
        this.presenter = presenter;
        this.payType = payType;
        this.activity = activity;
    }

    @Override
    public void onNext(PayResultBean result) {
        super.onNext(result);
        // payType is compared as a string and must be non-null; every value other than 1, the
        // empty string included, takes the OrderSignUtils path.
        if (payType.equals("1")) {
            presenter.wxPay(result);
            //支付宝支付
        } else {
            Map<String, String> params = OrderSignUtils.buildPayResultParams(result);
            String orderParam = OrderSignUtils.toQueryString(params);
            presenter.checkPayResult(activity, orderParam, result.getOut_trade_no(), 2);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
