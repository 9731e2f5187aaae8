/*
 * Hosts one chat screen. It reads "userId" from the intent extras and closes with a toast if that
 * is empty. Otherwise it adds an EaseChatFragment to the container, with the same extras as its
 * arguments. A static activityInstance points at the live activity and is cleared in onDestroy.
 * Back presses go to the fragment.
 */
package com.sk.pritavex.easeui.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.sk.pritavex.R;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.ToastUtils;

public class EaseChatActivity extends EaseBaseActivity{

    public static EaseChatActivity activityInstance;
    public EaseChatFragment chatFragment;
    public String toChatUsername;
    /**
     * New intents are ignored, so a running screen keeps its first chat partner.
     */
    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_chat);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        activityInstance = EaseChatActivity.this;
        // getExtras must not be null here, so the caller has to pass extras.
        toChatUsername = getIntent().getExtras().getString("userId");

        if (TextUtils.isEmpty(toChatUsername)) {
            ToastUtils.showShort("对方信息异常");
            finish();
            return;
        }


        chatFragment = new EaseChatFragment();
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityInstance = null;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the fragment alone decides what back does.
        chatFragment.onBackPressed();
    }

    public String getToChatUsername(){
        return toChatUsername;
    }
}
