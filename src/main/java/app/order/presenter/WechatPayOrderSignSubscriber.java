/*
 * Starts WeChat Pay once the server returns a payment bean for a new order. The view goes back to
 * its main state first. The requested total then decides between reporting the order as paid and
 * handing the bean to startWechatPay.
 */
package app.order.presenter;

import android.text.TextUtils;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.order.view.PayView;
import com.sk.pritavex.http.request.CreateOrderParams;
import com.sk.pritavex.module.home.model.WechatPayBeen;

public class WechatPayOrderSignSubscriber extends ErrorHandlingObserver<WechatPayBeen> {

    public final PayPresenter presenter;
    public final CreateOrderParams params;

    public WechatPayOrderSignSubscriber(PayPresenter presenter, StateView view, CreateOrderParams params) {
        super(view);
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onNext(WechatPayBeen payBeen) {
        PayPresenter.getView(presenter).stateMain();
        double price = 0;
        // A null or empty fee leaves price at 0; a non-numeric fee makes parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(params.getTotalFee())) {
            price = Double.parseDouble(params.getTotalFee());
        }
        // Free or negative totals, for example "0.00", report paySuccess with the bean's
        // out_trade_no and never reach startWechatPay.
        if (price <= 0) {
            PayPresenter.getView(presenter).paySuccess(payBeen.getOut_trade_no());
            return;
        }
        presenter.startWechatPay(payBeen);
    }
}
