/*
 * Hosts AgentEventDetailFragment in a container, passing it the event id and type taken from the
 * launching intent.
 */
package com.sk.pritavex.module.agentUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class AgentEventDetailActivity extends BaseActivity {
    // 事件ID
    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_ACTIVITY_TYPE = "ACTIVITY_TYPE";  //0：推荐，1：活动，2：福利，3：服务
    public static void start(Context context, int id) {
        // Defaults the type to 1.
        start(context,id,1);
    }
    public static void start(Context context, int id, int type) {
        Intent intent = new Intent(context, AgentEventDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_ACTIVITY_TYPE, type);
        context.startActivity(intent);
    }
    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // If the container already holds a fragment, as after the system restores one, a second
        // one is not added.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        // Missing extras give id 0 and type 1.
        int id = getIntent().getIntExtra(KEY_ID, 0);
        int type = getIntent().getIntExtra(KEY_ACTIVITY_TYPE, 1);
        AgentEventDetailFragment fragment = AgentEventDetailFragment.newInstance(id,type);
        FragmentUtils.add(getSupportFragmentManager(),fragment, R.id.fl_container);
    }
}
