package com.sk.pritavex.module.agentUser.view;

import android.graphics.Color;
import android.os.Bundle;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * The agent's dashboard, opened after the agent login. Hosts AgentManagerFragment in
 * R.id.container; back goes to the fragment, which asks before logging out.
 */
public class AgentManagerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, which reads it.
        needFullScreen = true;
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        AgentManagerFragment fragment = AgentManagerFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
