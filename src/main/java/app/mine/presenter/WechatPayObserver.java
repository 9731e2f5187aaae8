/*
 * Completes the signature step of PayPresenter.payOrderInfo: it logs the response, then calls
 * payWithAlipay with the order info captured at construction plus the sign and out_trade_no from
 * the response. The kept order info is the same string that was sent to createPayment, so the
 * returned sign is appended to exactly that string.
 */
package app.mine.presenter;

import android.app.Activity;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.home.model.WechatPayBeen;

import com.blankj.utilcode.util.LogUtils;

public class WechatPayObserver extends ErrorHandlingObserver<WechatPayBeen> {

    public final String orderInfo;
    public final Activity activity;
    public final PayPresenter presenter;

    public WechatPayObserver(PayPresenter presenter, StateView view, Activity activity, String orderInfo) {
        super(view);
        this.presenter = presenter;
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onNext(WechatPayBeen service) {
        LogUtils.d(new Object[]{service.toString()});
        presenter.payWithAlipay(activity, orderInfo, service.getSign(), service.getOut_trade_no());
    }
}
