/*
 * Turns the payment result map posted by AlipayManager into an AlipayResult and calls the matching
 * PayListener method on the handler's thread.
 */
package app.pay.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

public class PayHandler extends Handler {
    public final AlipayManager owner;

    public PayHandler(AlipayManager alipayManager) {
        super();
        owner = alipayManager;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other code are ignored.
        if (msg.what == 111) {
            @SuppressWarnings("unchecked")
            AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if (AlipayManager.isDebug) {
                AlipayManager.logDebug("支付结果:" + payResult);
            }

            // 判断resultStatus 为9000则代表支付成功
            if (AlipayManager.getListener(owner) != null) {
                // TextUtils.equals accepts null, so a missing resultStatus falls through to
                // onPayFail.
                if (TextUtils.equals(resultStatus, "9000")) {
                    AlipayManager.getListener(owner).onPaySuccess(payResult);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    AlipayManager.getListener(owner).onPayProcessing(payResult);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    AlipayManager.getListener(owner).onPayCancel(payResult);
                } else {
                    //其他值判断为支付失败
                    AlipayManager.getListener(owner).onPayFail(payResult);
                }
            }
        }
    }
}
