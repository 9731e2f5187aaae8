/*
 * Maps WeChat pay callbacks to PayUploadPresenter's view, passing code 1 for success and 2 for
 * cancel or failure to onResult.
 */
package app.home.presenter;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.home.contract.ApplyCommunityView;
import app.pay.wechat.WechatPayHelper;

public class WechatPayCallback implements WechatPayHelper.WechatPayListener {

    public final PayUploadPresenter owner;

    public WechatPayCallback(PayUploadPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPaySuccess(BaseResp resp) {
        // Success sends only the result code, with no toast.
        PayUploadPresenter.getView(owner).onResult(1);
    }

    @Override
    public void onPayCancel(BaseResp resp) {
        PayUploadPresenter.getView(owner).onResult(2);
        PayUploadPresenter.getView(owner).toast("您已取消支付");
    }

    @Override
    public void onPayFail(BaseResp resp) {
        PayUploadPresenter.getView(owner).onResult(2);
        // The failure toast appends the response type from BaseResp.
        PayUploadPresenter.getView(owner).toast("支付失败:" + resp.getType());
    }
}
