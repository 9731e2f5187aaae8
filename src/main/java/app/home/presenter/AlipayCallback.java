/*
 * Turns payment SDK callbacks into updates on PayUploadPresenter's view: a toast, plus a result
 * code passed to onResult.
 */
package app.home.presenter;

import app.home.contract.ApplyCommunityView;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.AlipayResult;

public class AlipayCallback implements AlipayManager.PayListener {

    public final PayUploadPresenter owner;

    public AlipayCallback(PayUploadPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPaySuccess(AlipayResult result) {
        PayUploadPresenter.getView(owner).toast("支付成功");
        // Result code 1 marks success; cancel and failure both report 2.
        PayUploadPresenter.getView(owner).onResult(1);
    }

    @Override
    public void onPayProcessing(AlipayResult result) {
        // Processing only shows a toast, so onResult is not called for this state.
        PayUploadPresenter.getView(owner).toast("支付结果确认中...");
    }

    @Override
    public void onPayCancel(AlipayResult result) {
        PayUploadPresenter.getView(owner).toast("您已取消支付");
        PayUploadPresenter.getView(owner).onResult(2);
    }

    @Override
    public void onPayFail(AlipayResult result) {
        PayUploadPresenter.getView(owner).toast("支付失败:" + result.getMessage());
        PayUploadPresenter.getView(owner).onResult(2);
    }
}
