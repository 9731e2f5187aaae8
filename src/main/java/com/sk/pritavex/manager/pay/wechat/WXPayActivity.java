/*
 * Receives intents from the WeChat SDK, at creation or on reuse, and passes them to the shared pay
 * helper, which calls back onResp; pay responses go to the helper and close the screen.
 */
package com.sk.pritavex.manager.pay.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.pay.wechat.WechatPayHelper;

/**
 * 该页面用于接受微信提供的接口
 */
public class WXPayActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != WechatPayHelper.getInstance(this)) {
            WechatPayHelper.getInstance(this).handleIntent(getIntent(), this);
        } else {
            // With no helper there is nothing to route the intent to, so the screen closes at
            // once.
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the latest intent rather than the one the activity was started
        // with.
        setIntent(intent);
        if(null != WechatPayHelper.getInstance(this)){
            WechatPayHelper.getInstance(this).handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    // 微信异步返回
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPayHelper.getInstance(this).handleResponse(resp);
            finish();
        }
    }
}
