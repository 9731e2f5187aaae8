/*
 * Hosts one news detail fragment for a given item id. start places the id in the launching intent.
 * initEventAndData reads it and adds the fragment to the container, unless a fragment is already
 * there.
 */
package com.sk.pritavex.module.agentUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class AgentNewsDetailActivity extends BaseActivity {


    public static void start(Context context, int id) {
        Intent starter = new Intent(context, AgentNewsDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // A fragment already in the container, such as one restored by the fragment manager after
        // recreation, would otherwise be stacked with a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        // If the extra is absent, the id falls back to 0.
        int id = getIntent().getIntExtra("id", 0);
        AgentNewsDetailFragment newsDetailFragment = AgentNewsDetailFragment.newInstance(id);
        FragmentUtils.add(getSupportFragmentManager(), newsDetailFragment, R.id.fl_container);
    }

}
