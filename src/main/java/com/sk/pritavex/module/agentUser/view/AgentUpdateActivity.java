/*
 * Hosts AgentUpdateFragment in R.id.container with no title bar and a transparent status bar,
 * handing the launching intent's extras to the fragment as its arguments.
 */
package com.sk.pritavex.module.agentUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class AgentUpdateActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // When the container already holds a fragment, such as one the fragment manager restored
        // after recreation, no second copy is added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        AgentUpdateFragment agentUpdateFragment = AgentUpdateFragment.newInstance();
        agentUpdateFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), agentUpdateFragment, R.id.container);
    }

}
