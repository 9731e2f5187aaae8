/*
 * Maps WeChat Pay SDK callbacks to the pay view for one payment bean. Success reports paySuccess,
 * while cancel and failure show a toast and report payFail, and every outcome uses the bean's
 * out_trade_no.
 */
package app.order.presenter;

import app.order.view.PayView;
import app.pay.wechat.WechatPayHelper;
import com.sk.pritavex.module.home.model.WechatPayBeen;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WechatPayListener implements WechatPayHelper.WechatPayListener {

    public final PayPresenter presenter;
    public final WechatPayBeen payBeen;

    public WechatPayListener(PayPresenter presenter, WechatPayBeen payBeen) {
        this.presenter = presenter;
        this.payBeen = payBeen;
    }

    @Override
    public void onPaySuccess(BaseResp baseResp) {
        // Unlike cancel and failure, success shows no toast here.
        PayPresenter.getView(presenter).paySuccess(payBeen.getOut_trade_no());
    }

    @Override
    public void onPayCancel(BaseResp baseResp) {
        PayPresenter.getView(presenter).toast("您已取消支付");
        PayPresenter.getView(presenter).payFail(payBeen.getOut_trade_no());
    }

    @Override
    public void onPayFail(BaseResp baseResp) {
        // The failure toast appends the type of the SDK's BaseResp.
        PayPresenter.getView(presenter).toast("支付失败:" + baseResp.getType());
        PayPresenter.getView(presenter).payFail(payBeen.getOut_trade_no());
    }
}
