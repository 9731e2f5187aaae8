package app.pay.wechat;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay through the WeChat OpenSDK. App.onCreate calls init with the app id and key; pay
 * hands a signed PayReq to the WeChat app, and WXPayActivity passes WeChat's answer back through
 * handleIntent and handleResponse to the listener. A request WeChat does not take (for example
 * when the WeChat app is not installed) is answered at once as a failed payment.
 */
public class WechatPayHelper {

    public static class Config {
        public static final String APP_ID = "YOUR_WECHAT_APP_ID";
        public static final String APP_KEY = "YOUR_WECHAT_APP_KEY";

        public final String appId;
        public final String appKey;

        public Config(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
        }
    }

    /**
     * Results of one payment. Exactly one of them is called per pay request.
     */
    public interface WechatPayListener {
        void onPaySuccess(BaseResp resp);

        void onPayCancel(BaseResp resp);

        void onPayFail(BaseResp resp);
    }

    public static final String TAG = "WechatPayHelper";

    /**
     * Set by init; read by AppRegister when WeChat asks the app to register again.
     */
    public static Config appConfig = new Config(Config.APP_ID, Config.APP_KEY);
    public static boolean enableLog;
    /**
     * True from pay until the answer has been handled.
     */
    public static boolean isPaying;

    private static WechatPayHelper instance;

    public final IWXAPI api;
    public WechatPayListener listener;

    private WechatPayHelper(Context context) {
        api = WXAPIFactory.createWXAPI(context, appConfig.appId, true);
        boolean registered = api.registerApp(appConfig.appId);
        if (enableLog) {
            log("registerApp " + appConfig.appId + ": " + registered);
        }
    }

    public static void init(Context context, String appId, String appKey) {
        appConfig = new Config(appId, appKey);
        synchronized (WechatPayHelper.class) {
            instance = new WechatPayHelper(context.getApplicationContext());
        }
    }

    public static synchronized WechatPayHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WechatPayHelper(context.getApplicationContext());
        }
        return instance;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public void setListener(WechatPayListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the request to the WeChat app. If WeChat does not take it, the listener hears
     * onPayFail with ERR_SENT_FAILED right away.
     */
    public void pay(PayReq req) {
        isPaying = true;
        boolean sent = api.sendReq(req);
        if (enableLog) {
            log("sendReq prepayId=" + req.prepayId + ": " + sent);
        }
        if (!sent) {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
            resp.errStr = "微信未安装或无法发起支付";
            resp.prepayId = req.prepayId;
            handleResponse(resp);
        }
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return api.handleIntent(intent, handler);
    }

    /**
     * 0 is a payment, -2 a cancel by the user, anything else a failure.
     */
    public void handleResponse(BaseResp resp) {
        isPaying = false;
        if (enableLog) {
            log("pay result " + resp.errCode + " " + resp.errStr);
        }
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onPaySuccess(resp);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onPayCancel(resp);
        } else {
            listener.onPayFail(resp);
        }
    }
}
