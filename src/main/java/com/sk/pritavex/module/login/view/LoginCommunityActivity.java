package com.sk.pritavex.module.login.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;
import app.common.util.StatusBarUtils;

public class LoginCommunityActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }


    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        LoginCommunityFragment fragment = LoginCommunityFragment.newInstance();
        // Replaces the empty arguments from newInstance with the intent extras, so a "status"
        // extra reaches the fragment; a start without extras keeps the empty ones.
        if (getIntent().getExtras() != null) {
            fragment.setArguments(getIntent().getExtras());
        }
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
    }
    @Override
    public void setStatusBarMode() {
        StatusBarUtils.setTranslucentForImageView(this, null);
    }
}
