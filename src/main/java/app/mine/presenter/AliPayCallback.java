package app.mine.presenter;

import app.mine.view.ServiceView;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.AlipayResult;

/**
 * Maps Alipay outcomes to the view. Only success calls onResult, after its toast. Processing,
 * cancel and failure only toast, and failure shows result.getResultStatus().
 */
public class AliPayCallback implements AlipayManager.PayListener {
    public final PayPresenter mineActivity;

    public AliPayCallback(PayPresenter mineActivity) {
        this.mineActivity = mineActivity;
    }

    @Override
    public void onPaySuccess(AlipayResult result) {
        ((ServiceView) mineActivity.attachedView()).toast("支付成功");
        ((ServiceView) mineActivity.attachedView()).onResult();
    }

    @Override
    public void onPayProcessing(AlipayResult result) {
        ((ServiceView) mineActivity.attachedView()).toast("支付结果确认中...");
    }

    @Override
    public void onPayCancel(AlipayResult result) {
        ((ServiceView) mineActivity.attachedView()).toast("您已取消支付");
    }

    @Override
    public void onPayFail(AlipayResult result) {
        ((ServiceView) mineActivity.attachedView()).toast("支付失败:" + result.getResultStatus());
    }
}
