/*
 * On any broadcast it receives, registers the app id from the pay helper's config with the WeChat
 * open SDK.
 */
package com.sk.pritavex.manager.pay.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.wechat.WechatPayHelper;

public class AppRegister extends BroadcastReceiver {

	@Override
    public void onReceive(Context context, Intent intent) {
	    if(WechatPayHelper.enableLog){
            WechatPayHelper.log("onReceive: " + intent); }

        // 将该app注册到微信
        IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(context, null);
        // The API was created with a null id, so the id is given here.
        mIWXAPI.registerApp(WechatPayHelper.appConfig.appId);
	}
}
