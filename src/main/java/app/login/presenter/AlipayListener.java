/*
 * Maps each result callback of AlipayManager's pay listener onto the LoginPresenter's view:
 * success toasts and then calls onResult, while processing, cancel and failure only toast a
 * message, the failure message ending with the result's status.
 */
package app.login.presenter;

import app.pay.alipay.AlipayManager;
import app.pay.alipay.AlipayResult;

public class AlipayListener implements AlipayManager.PayListener {
    private final LoginPresenter presenter;

    public AlipayListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPaySuccess(AlipayResult payResult) {
        presenter.getView().toast("支付成功");
        presenter.getView().onResult();
    }

    @Override
    public void onPayProcessing(AlipayResult payResult) {
        presenter.getView().toast("支付结果确认中...");
    }


    @Override
    public void onPayCancel(AlipayResult payResult) {
        presenter.getView().toast("您已取消支付");
    }

    @Override
    public void onPayFail(AlipayResult payResult) {
        presenter.getView().toast("支付失败:" + payResult.getResultStatus());
    }

}
