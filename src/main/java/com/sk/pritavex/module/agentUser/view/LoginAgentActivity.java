/*
 * Hosts the agent login screen: on first setup it puts one login fragment in the container, hands
 * it the launching intent's extras as arguments, and makes the status bar translucent.
 */
package com.sk.pritavex.module.agentUser.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;
import app.common.util.StatusBarUtils;

public class LoginAgentActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initEventAndData() {
        // A fragment already in the container means the fragment manager restored it during
        // re-creation, so adding another would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        LoginAgentFragment fragment = LoginAgentFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
    }

    @Override
    public void setStatusBarMode() {
        StatusBarUtils.setTranslucentForImageView(this,null);
    }
}
