/*
 * Hosts ManagerEventDetailFragment for one event. start() packs the event id and a type into the
 * intent. initEventAndData reads them back and adds the fragment to R.id.fl_container, unless a
 * fragment is already there.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

/**
 * 活动详情
 */
public class ManagerEventDetailActivity extends BaseActivity {

    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_ACTIVITY_TYPE = "ACTIVITY_TYPE";
    public int id, type;

    public static void start(Context context, int id) {
        // The one-argument form defaults the type to 1, which the fragment titles as "活动详情".
        start(context, id, 1);
    }

    public static void start(Context context, int id, int type) {
        Intent intent = new Intent(context, ManagerEventDetailActivity.class);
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
        // A missing id falls back to 0, and a missing type falls back to 1, matching the default
        // of start().
        id = getIntent().getIntExtra(KEY_ID, 0);
        type = getIntent().getIntExtra(KEY_ACTIVITY_TYPE, 1);
        // After the activity is recreated, the fragment manager has already restored the fragment
        // into fl_container. Adding another would stack a second copy, so the method stops here.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }

        ManagerEventDetailFragment eventDetailFragment = ManagerEventDetailFragment.newInstance(id, type);

        FragmentUtils.add(getSupportFragmentManager(), eventDetailFragment, R.id.fl_container);
    }

}
