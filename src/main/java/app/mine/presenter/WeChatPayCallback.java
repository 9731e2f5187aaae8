/*
 * Turns WeChat Pay outcomes into calls on the ServiceView attached to a PayPresenter. Success
 * calls onResult with no toast, cancel shows a toast, and failure shows a toast ending with
 * baseResp.getType().
 */
package app.mine.presenter;

import app.mine.view.ServiceView;
import app.pay.wechat.WechatPayHelper;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WeChatPayCallback implements WechatPayHelper.WechatPayListener {
    public final PayPresenter mineActivity;

    public WeChatPayCallback(PayPresenter mineActivity) {
        this.mineActivity = mineActivity;
    }

    @Override
    public void onPaySuccess(BaseResp baseResp) {
        ((ServiceView) mineActivity.attachedView()).onResult();
    }

    @Override
    public void onPayCancel(BaseResp baseResp) {
        ((ServiceView) mineActivity.attachedView()).toast("您已取消支付");
    }

    @Override
    public void onPayFail(BaseResp baseResp) {
        ((ServiceView) mineActivity.attachedView()).toast("支付失败:" + baseResp.getType());
    }
}
