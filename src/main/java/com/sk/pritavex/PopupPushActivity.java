/*
 * Popup activity opened when the user taps a cloud push notification. It goes to WelcomeActivity
 * only when a login exists, and otherwise simply closes.
 */
package com.sk.pritavex;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.sk.pritavex.module.login.view.WelcomeActivity;

import app.common.util.PrefsUtil;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 弹窗打开的通知函数
     *
     * @param title     标题
     * @param summary   摘要
     * @param extMap    扩展字段
     */
    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        // getLoginInfo may read from the local store here, because the process can start fresh
        // from a notification tap.
        if (App.getInstance().getLoginInfo() != null){
            Intent intent = new Intent(this, WelcomeActivity.class);
            PrefsUtil.putString("call", "call");
            ActivityUtils.startActivity(intent);
            // Finishing keeps this popup out of the back stack behind the welcome screen.
            finish();
        }else {
            finish();
        }
    }

}
