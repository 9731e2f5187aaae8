package com.sk.pritavex.module.login.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import e.h.a.b.k_2;
import app.common.ui.b_2;

public class LoginCommunityActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }


    @Override
    public void initEventAndData() {
        LoginCommunityFragment fragment = LoginCommunityFragment.newInstance();
        // Replaces the empty arguments from newInstance with the intent extras, so a "status"
        // extra reaches the fragment.
        fragment.setArguments(getIntent().getExtras());
        k_2.a(getSupportFragmentManager(), fragment, R.id.fl_container);
    }
    @Override
    public void setStatusBarMode() {
        b_2.a(this, null);
    }
}
