/*
 * Hosts ShareFragment in R.id.container. The fragment is built from the intent extras taId
 * (default -1), nick (null if absent) and type (default -1), with fixed arguments 0 and true.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class ShareActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before super.onCreate, as Android requires before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public void initEventAndData() {
        // If the container already holds a fragment after recreation, no second ShareFragment is
        // added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        int taId = getIntent().getIntExtra("taId", -1);
        String nick = getIntent().getStringExtra("nick");
        int type = getIntent().getIntExtra("type", -1);
        FragmentUtils.add(getSupportFragmentManager(), ShareFragment.newInstance(0, taId, nick, type, true),
                R.id.container);
    }
}
