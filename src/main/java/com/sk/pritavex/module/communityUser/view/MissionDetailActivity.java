/*
 * Opens a mission detail screen for an id and activity type passed as intent extras, and adds the
 * detail fragment for them on first setup only.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class MissionDetailActivity extends BaseActivity {


    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_ACTIVITY_TYPE = "ACTIVITY_TYPE";

    public static void start(Context context, int id) {
        // Activity type defaults to 1.
        start(context, id, 1);
    }

    public static void start(Context context, int id, int activityType) {
        Intent starter = new Intent(context, MissionDetailActivity.class);
        starter.putExtra(KEY_ID, id);
        starter.putExtra(KEY_ACTIVITY_TYPE, activityType);
        context.startActivity(starter);
    }

    @Override public int getLayout() {
        return R.layout.activity_main;
    }

    @Override public void initEventAndData() {
        // Skips when the container already holds a fragment, as after recreation, so none is added
        // twice.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        // Missing extras fall back to id 0 and type 1; type 1 matches the default used by start.
        int id = getIntent().getIntExtra(KEY_ID, 0);
        int type = getIntent().getIntExtra(KEY_ACTIVITY_TYPE, 1);
        MissionDetailFragment fragment = MissionDetailFragment.newInstance(id, type);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
    }



}
