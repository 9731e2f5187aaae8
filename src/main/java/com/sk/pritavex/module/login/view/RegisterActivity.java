/*
 * Hosts the registration screen by adding a RegisterFragment, given this activity's intent extras,
 * into the container of the forgot-password layout.
 */
package com.sk.pritavex.module.login.view;

import android.graphics.Color;
import android.os.Bundle;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class RegisterActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent status bar color is applied after the base onCreate.
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_root_forgot_pass;
    }

    @Override
    public void initEventAndData() {
        // After recreation the fragment manager already holds the restored fragment, so adding
        // another would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        RegisterFragment fragment = RegisterFragment.newInstance();
        // The intent extras replace the arguments set by newInstance; with no extras the arguments
        // become null.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
