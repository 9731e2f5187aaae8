/*
 * Observer for a payment-order request of PayUploadPresenter that keeps the orderKey given at
 * construction and, on a reply, passes it with the reply's sign and out_trade_no to the
 * presenter's payByAlipay.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.WechatPayBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.blankj.utilcode.util.LogUtils;

public class WechatPaySubscriber extends ErrorHandlingObserver<WechatPayBeen> {

    public final PayUploadPresenter owner;

    public final String orderKey;

    public WechatPaySubscriber(PayUploadPresenter owner, StateView view, String orderKey) {
        super(view);
        this.owner = owner;
        this.orderKey = orderKey;
    }

    @Override
    public void onNext(WechatPayBeen wechatBeen) {
        // The reply is logged through its toString before the payment call.
        LogUtils.d(wechatBeen.toString());
        owner.payByAlipay(orderKey, wechatBeen.getSign(), wechatBeen.getOut_trade_no());
    }

}
