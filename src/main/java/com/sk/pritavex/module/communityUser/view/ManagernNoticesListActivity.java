/*
 * Opens a screen whose only content is ManagerNoticesListFragment, added to R.id.container in the
 * activity_qy_detail layout.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.FragmentUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

/**
 * Notice admin list of the community manager. Hosts ManagerNoticesListFragment inside
 * R.id.container.
 */
public class ManagernNoticesListActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, ManagernNoticesListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding again would stack a second copy; this check keeps exactly one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        FragmentUtils.add(getSupportFragmentManager(), ManagerNoticesListFragment.newInstance(), R.id.container);
    }
}
