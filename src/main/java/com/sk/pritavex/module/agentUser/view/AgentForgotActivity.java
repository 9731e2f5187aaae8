/*
 * Hosts the password-reset fragment in R.id.container with a transparent status bar. The activity
 * passes its launching intent's extras to the fragment as arguments.
 */
package com.sk.pritavex.module.agentUser.view;

import android.graphics.Color;
import android.os.Bundle;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class AgentForgotActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_root_forgot_pass;
    }

    @Override
    public void initEventAndData() {
        // After recreation the fragment manager has already restored the fragment, so adding one
        // again would create a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }

        AgentForgotPassFragment mAgentForgotPassFragment = AgentForgotPassFragment.newInstance();
        // Replaces the empty Bundle set by newInstance with the intent extras, which may be null.
        mAgentForgotPassFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), mAgentForgotPassFragment, R.id.container);
    }


}
