/*
 * Maps the four Alipay payment callbacks onto ActionPresenter's view. Each callback shows a toast.
 * Success also reports onResult(1), while cancel and failure report onResult(2). Processing only
 * shows a toast and reports no result.
 */
package app.home.presenter;

import app.home.contract.HomeSignView;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.AlipayResult;

public class AlipayResultListener implements AlipayManager.PayListener {
    public final ActionPresenter presenter;
    public AlipayResultListener(ActionPresenter presenter) {
		this.presenter = presenter;
    }
    @Override
    public void onPaySuccess(AlipayResult alipayResult) {
        ActionPresenter.getView(presenter).toast("支付成功");
        ActionPresenter.getView(presenter).onResult(1);
    }
    @Override
    public void onPayProcessing(AlipayResult alipayResult) {
        ActionPresenter.getView(presenter).toast("支付结果确认中...");
    }
    @Override
    public void onPayCancel(AlipayResult alipayResult) {
        ActionPresenter.getView(presenter).toast("您已取消支付");
        ActionPresenter.getView(presenter).onResult(2);
    }
    @Override
    public void onPayFail(AlipayResult alipayResult) {
        // The failure toast ends with the result status read from the AlipayResult.
        ActionPresenter.getView(presenter).toast("支付失败:" + alipayResult.getResultStatus());
        ActionPresenter.getView(presenter).onResult(2);
    }
}
