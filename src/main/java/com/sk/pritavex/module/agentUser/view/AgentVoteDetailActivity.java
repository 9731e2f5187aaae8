/*
 * Opens the vote-detail screen: start() passes the vote id as the "id" extra, and
 * initEventAndData() puts one AgentVoteDetailFragment into fl_container.
 */
package com.sk.pritavex.module.agentUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class AgentVoteDetailActivity extends BaseActivity {

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, AgentVoteDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // A fragment already in the container means the fragment manager restored it, for example
        // after recreation, so adding again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        int id = getIntent().getIntExtra("id", 0);

        AgentVoteDetailFragment fragment = AgentVoteDetailFragment.newInstance(id);
        // The intent extras replace the bundle newInstance built, so the fragment reads "id" from
        // whatever extras started this activity.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
    }
}
