package app.home.presenter;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.home.contract.ApplyCommunityView;
import app.pay.wechat.WechatPayHelper;

/**
 * Success gives onResult(1) with no toast; cancel and failure both give onResult(2) plus a toast.
 */
public class WechatPayCallback implements WechatPayHelper.WechatPayListener {

    public final PayUploadPresenter owner;

    public WechatPayCallback(PayUploadPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPaySuccess(BaseResp resp) {
        ((ApplyCommunityView) PayUploadPresenter.getViewB(owner)).onResult(1);
    }

    @Override
    public void onPayCancel(BaseResp resp) {
        ((ApplyCommunityView) PayUploadPresenter.getViewC(owner)).onResult(2);
        ((ApplyCommunityView) PayUploadPresenter.getViewD(owner)).toast("您已取消支付");
    }

    /**
     * The failure toast appends the response type to the message.
     */
    @Override
    public void onPayFail(BaseResp resp) {
        ((ApplyCommunityView) PayUploadPresenter.getViewE(owner)).onResult(2);
        ((ApplyCommunityView) PayUploadPresenter.getViewG(owner)).toast("支付失败:" + resp.getType());
    }
}
