package com.sk.pritavex.module.agentUser.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import e.h.a.b.k_2;
import app.common.ui.b_2;

public class LoginAgentActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initEventAndData() {
        // This activity's intent extras replace the empty arguments bundle that newInstance
        // created.
        LoginAgentFragment fragment = LoginAgentFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        k_2.a(getSupportFragmentManager(), fragment, R.id.fl_container);
    }

    @Override
    public void setStatusBarMode() {
        b_2.a(this,null);
    }
}
