/*
 * Activity that WeChat opens to report a payment result. It takes the shared IWXAPI from the
 * application object and hands each incoming intent to it, which calls back onResp. Every response
 * ends the same way: a toast, a "pay" event posted on the default EventBus, and finish().
 */
package com.sk.pritavex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.sk.pritavex.app.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = MyApplication.getInstance().getIwxapi();
        // handleIntent parses the intent and calls onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent when the activity is reused, not the
        // one that first created it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        // Logs the raw response fields for debugging before any branching.
        Log.v("onResp", resp.errStr + "\n" + resp.errCode + "\n" + resp.openId + "\n" + resp.getType() + "\n" + resp.transaction);
        String result = "";

        // Only the toast text depends on errCode: "payment succeeded", "payment cancelled",
        // "sending was refused", and "sending returned" for any other code. Subscribers get the
        // same "pay" string for all outcomes, so they must check the result elsewhere.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "支付成功";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                EventBus.getDefault().post("pay");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消支付";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                EventBus.getDefault().post("pay");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                EventBus.getDefault().post("pay");
                finish();
                break;
            default:
                result = "发送返回";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                EventBus.getDefault().post("pay");
                finish();
                break;
        }


    }
}
