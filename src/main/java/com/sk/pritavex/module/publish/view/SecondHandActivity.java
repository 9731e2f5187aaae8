/*
 * Hosts a SecondHandFragment in the container view and hands it the launching intent's extras as
 * its arguments.
 */
package com.sk.pritavex.module.publish.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class SecondHandActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so adding another here would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        SecondHandFragment shareFragment = SecondHandFragment.newInstance();
        shareFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(),shareFragment, R.id.container);
    }
}
