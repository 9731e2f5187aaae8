/*
 * Hosts MyMissionDetailFragment in fl_container for the task id passed in the "id" extra, and
 * start builds and launches the intent that carries that id.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

/**
 * 我的任务详情
 */
public class MyMissionDetailActivity extends BaseActivity {


    public static void start(Context context, int id) {
        Intent starter = new Intent(context, MyMissionDetailActivity.class);
        starter.putExtra("id"
                , id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // If the container already holds a fragment, as after the system restores one on
        // recreation, nothing is added, so no second copy appears; a missing id reads as 0.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        int id = getIntent().getIntExtra("id", 0);
        MyMissionDetailFragment missionDetailFragment = MyMissionDetailFragment.newInstance(id);
        FragmentUtils.add(getSupportFragmentManager(), missionDetailFragment, R.id.fl_container);
    }
}
