/*
 * Opens the login screen. start builds an intent and launches it, and initEventAndData places
 * LoginFragment in fl_container.
 */
package com.sk.pritavex.module.login.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Hosts LoginFragment, the user login.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Launched through ActivityUtils, so any context can start it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        ActivityUtils.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void setStatusBarMode() {
        StatusBarUtils.setTranslucentForImageView(this, null);
    }

    @Override
    public void initEventAndData() {
        // After a re-creation the fragment manager restores LoginFragment by itself. Loading it
        // only when none is found keeps a single copy on screen.
        if (findFragment(LoginFragment.class) == null) {
            loadRootFragment(R.id.fl_container, LoginFragment.newInstance());
        }
    }
}
