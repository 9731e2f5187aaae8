/*
 * Hosts MyMissionListFragment in the container of a title-less activity with a transparent status
 * bar, and passes it the launching intent's extras as its arguments.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import app.common.util.StatusBarUtils;

import com.blankj.utilcode.util.FragmentUtils;

/**
 * 我的任务
 */
public class MyMissionListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去标题，必须在setContentView前调用
        super.onCreate(savedInstanceState);
        // The status bar color is set only after super.onCreate has run.
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // If the container already holds a fragment, as after the system restores one, nothing is
        // added, so no second copy appears.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }

        MyMissionListFragment myMissionListFragment = MyMissionListFragment.newInstance();
        // The launching intent's extras become the fragment's arguments, and they are null when
        // the intent carried no extras.
        myMissionListFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), myMissionListFragment, R.id.container);
    }
}
