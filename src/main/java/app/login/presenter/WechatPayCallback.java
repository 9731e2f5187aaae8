/*
 * Maps WeChat pay results from WechatPayHelper onto the LoginPresenter's view: success calls
 * onResult without a toast, cancel toasts a message, and failure toasts a message ending with the
 * response's getType value.
 */
package app.login.presenter;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.pay.wechat.WechatPayHelper;

public class WechatPayCallback implements WechatPayHelper.WechatPayListener {
    private final LoginPresenter presenter;

    public WechatPayCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onPaySuccess(BaseResp resp) {
        presenter.getView().onResult();
    }

    @Override
    public void onPayCancel(BaseResp resp) {
        presenter.getView().toast("您已取消支付");
    }

    @Override
    public void onPayFail(BaseResp resp ) {
        presenter.getView().toast("支付失败:" + resp.getType());
    }
}
