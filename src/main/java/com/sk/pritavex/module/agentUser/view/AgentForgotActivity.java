package com.sk.pritavex.module.agentUser.view;

import android.os.Bundle;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import e.h.a.b.k_2;

public class AgentForgotActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, 0);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_root_forgot_pass;
    }

    @Override
    public void initEventAndData() {

        AgentForgotPassFragment mAgentForgotPassFragment = AgentForgotPassFragment.newInstance();
        // Replaces the empty Bundle from newInstance with the intent's extras. If the intent has
        // no extras, the arguments become null.
        mAgentForgotPassFragment.setArguments(getIntent().getExtras());
        k_2.a(getSupportFragmentManager(), mAgentForgotPassFragment, R.id.container);
    }


}
