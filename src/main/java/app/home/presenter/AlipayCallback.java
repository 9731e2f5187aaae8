package app.home.presenter;

import app.home.contract.ApplyCommunityView;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.AlipayResult;

/**
 * onResult(1) on success; onResult(2) on cancel or failure.
 */
public class AlipayCallback implements AlipayManager.PayListener {

    public final PayUploadPresenter owner;

    public AlipayCallback(PayUploadPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPaySuccess(AlipayResult result) {
        ((ApplyCommunityView) PayUploadPresenter.getViewH(owner)).toast("支付成功");
        ((ApplyCommunityView) PayUploadPresenter.getViewI(owner)).onResult(1);
    }

    /**
     * A pending result only shows a toast and never calls onResult.
     */
    @Override
    public void onPayProcessing(AlipayResult result) {
        ((ApplyCommunityView) PayUploadPresenter.getViewJ(owner)).toast("支付结果确认中...");
    }

    @Override
    public void onPayCancel(AlipayResult result) {
        ((ApplyCommunityView) PayUploadPresenter.getViewK(owner)).toast("您已取消支付");
        ((ApplyCommunityView) PayUploadPresenter.getViewL(owner)).onResult(2);
    }

    @Override
    public void onPayFail(AlipayResult result) {
        ((ApplyCommunityView) PayUploadPresenter.getViewM(owner)).toast("支付失败:" + result.getMessage());
        ((ApplyCommunityView) PayUploadPresenter.getViewN(owner)).onResult(2);
    }
}
