/*
 * Logs the outcome of the Alibaba push SDK's cloud channel initialization through CommonCallback,
 * at error level under the BaseApplication tag; the App reference is only stored.
 */
package app;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.sk.pritavex.App;

public class PushInitCallback implements CommonCallback {

    public final App app;

    public PushInitCallback(App app) {
        this.app = app;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("BaseApplication", "阿里推送init cloudchannel success");
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        // On failure the SDK's error code and message are logged; nothing is retried.
        Log.e("BaseApplication", "阿里推送init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
    }

}
