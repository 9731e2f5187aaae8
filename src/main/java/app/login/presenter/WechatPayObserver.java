package app.login.presenter;

import android.app.Activity;

import com.sk.pritavex.module.home.model.WechatPayBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.blankj.utilcode.util.LogUtils;

/**
 * Keeps the activity and pay way from the request so the next payment step can use them.
 */
public class WechatPayObserver extends ErrorHandlingObserver<WechatPayBeen> {

    private final LoginPresenter presenter;
    private final Activity activity;
    private final String payWay;

    public WechatPayObserver(LoginPresenter presenter,StateView stateView, Activity activity, String payWay) {
        super(stateView);
        this.presenter = presenter;
        this.activity = activity;
        this.payWay = payWay;
    }

    @Override
    public void onNext(WechatPayBeen result) {
        // The whole result is logged, then its sign and trade number go to aliPay with payWay
        // (the order info the presenter passed in).
        LogUtils.d(result.toString());
        presenter.aliPay(activity, payWay, result.getSign(), result.getOut_trade_no());
    }

}
