/*
 * Starts an Alipay payment on a new thread and posts the result map to PayHandler, which picks the
 * PayListener method to call. Construct this class on a thread that has a Looper, because the
 * handler binds to the thread that creates it and throws if that thread has none.
 */
package app.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayManager {
    public static final String TAG = AlipayManager.class.getSimpleName();

    public Activity activity;
    public PayListener listener;
    public Handler handler = new PayHandler(this);
    public static boolean isDebug = false;

    public static PayListener getListener(AlipayManager manager) {
        return manager.listener;
    }

    public static void logDebug(String msg) {
        Log.v(TAG, msg);
    }

    public AlipayManager(Activity activity) {
        this.activity = activity;
    }

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo 订单信息
     */
    public void pay(final String orderInfo) {
        Runnable payRunnable = () -> {

            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the payment flow returns, which is why this call runs off the
            // calling thread.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 111;
            msg.arg1 = 2;
            msg.obj = result;
            // PayHandler acts only on what 111, and the result map travels in obj.
            handler.sendMessage(msg);
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付结果回调
     */
    public interface PayListener {
        void onPaySuccess(AlipayResult result);

        void onPayCancel(AlipayResult result);

        void onPayProcessing(AlipayResult result);

        void onPayFail(AlipayResult result);
    }
}
