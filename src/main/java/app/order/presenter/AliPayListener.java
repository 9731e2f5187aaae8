/*
 * Maps Alipay payment callbacks to view updates for one trade. Success ends in paySuccess, and
 * cancel or failure end in payFail, each with the stored outTradeNo and each reaching the view
 * through PayPresenter.getView; processing only shows a toast.
 */
package app.order.presenter;

import app.order.view.PayView;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.AlipayResult;

public class AliPayListener implements AlipayManager.PayListener {
    public final PayPresenter presenter;
    public final String outTradeNo;

    public AliPayListener(PayPresenter presenter, String outTradeNo) {
        this.presenter = presenter;
        this.outTradeNo = outTradeNo;
    }

    @Override
    public void onPaySuccess(AlipayResult result) {
        PayPresenter.getView(presenter).toast("支付成功");
        PayPresenter.getView(presenter).paySuccess(outTradeNo);
    }

    @Override
    public void onPayProcessing(AlipayResult result) {
        // Processing is not a final outcome, so neither paySuccess nor payFail is sent here.
        PayPresenter.getView(presenter).toast("支付结果确认中...");
    }

    @Override
    public void onPayCancel(AlipayResult result) {
        PayPresenter.getView(presenter).toast("您已取消支付");
        PayPresenter.getView(presenter).payFail(outTradeNo);
    }

    @Override
    public void onPayFail(AlipayResult result) {
        // Only the failure toast carries data from the result, namely its status.
        PayPresenter.getView(presenter).toast("支付失败:" + result.getResultStatus());
        PayPresenter.getView(presenter).payFail(outTradeNo);

    }
}
