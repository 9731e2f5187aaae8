/*
 * Opens a vote detail screen by putting a ManagerVoteDetailFragment, built from the id extra, into
 * fl_container.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class ManagerVoteDetailActivity extends BaseActivity {

    public static final String KEY_ID="KEY_ID";
    public static void start(Context context, int id){
        Intent starter = new Intent(context, ManagerVoteDetailActivity.class);
        starter.putExtra(KEY_ID,id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // If a fragment is already in fl_container, as after the activity is recreated, nothing is
        // added, so no second copy is stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        // A missing extra gives id 0.
        int id = getIntent().getIntExtra(KEY_ID, 0);
        ManagerVoteDetailFragment fragment = ManagerVoteDetailFragment.newInstance(id);
        FragmentUtils.add(getSupportFragmentManager(), fragment,  R.id.fl_container);
    }
}
