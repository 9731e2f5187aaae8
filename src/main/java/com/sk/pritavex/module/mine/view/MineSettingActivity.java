/*
 * Hosts MineSettingFragment in the container of the activity_qy_detail layout, passing the intent
 * extras on as its arguments.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class MineSettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because window features have to be requested before
        // content is added.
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
        // A restored fragment already fills the container after recreation, so no second one is
        // added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        MineSettingFragment fragment = MineSettingFragment.newInstance();
        // The extras are forwarded unchanged and are null when the intent has none.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
