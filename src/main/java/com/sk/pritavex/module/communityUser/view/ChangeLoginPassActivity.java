/*
 * Container screen that makes the status bar transparent and places a single
 * ChangeLoginPassFragment into R.id.container. The fragment gets the launching intent's extras as
 * its arguments, and none is added when the container already holds a fragment.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;

public class ChangeLoginPassActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the status bar color is applied to an already created
        // window.
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }
    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // When the container already holds a fragment, as after the system recreates the activity,
        // a second one is not added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        ChangeLoginPassFragment fragment = ChangeLoginPassFragment.newInstance();
        // When the intent carries no extras, getExtras is null and the fragment gets no arguments.
        fragment.setArguments(this.getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
