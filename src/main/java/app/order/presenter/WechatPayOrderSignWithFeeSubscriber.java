/*
 * Makes the same decision as the WeChat order-sign subscriber. With the view back in its main
 * state, a positive totalFee from params sends the payment bean to startWechatPay; otherwise the
 * order is reported as paid.
 */
package app.order.presenter;

import android.text.TextUtils;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.order.view.PayView;
import com.sk.pritavex.http.request.CreateOrderParams;
import com.sk.pritavex.module.home.model.WechatPayBeen;

public class WechatPayOrderSignWithFeeSubscriber extends ErrorHandlingObserver<WechatPayBeen> {
    public final PayPresenter presenter;
    public final CreateOrderParams params;

    public WechatPayOrderSignWithFeeSubscriber(PayPresenter presenter, StateView view, CreateOrderParams params) {
        super(view);
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onNext(WechatPayBeen payBeen) {
        PayPresenter.getView(presenter).stateMain();
        double price = 0;
        if (!TextUtils.isEmpty(params.getTotalFee())) {
            // The fee comes from the request params, not the bean: "12.5" gives 12.5 and proceeds,
            // while non-numeric text makes parseDouble throw NumberFormatException.
            price = Double.parseDouble(params.getTotalFee());
        }
        // A fee of 0 or below, for example an empty string, skips startWechatPay and reports
        // paySuccess with out_trade_no.
        if (price <= 0) {
            PayPresenter.getView(presenter).paySuccess(payBeen.getOut_trade_no());
            return;
        }
        presenter.startWechatPay(payBeen);
    }
}
