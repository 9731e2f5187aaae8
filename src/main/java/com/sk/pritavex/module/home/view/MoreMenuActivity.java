/*
 * Hosts the more-menu screen, loading one of two fragments into fl_container depending on which
 * start overload launched it.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class MoreMenuActivity extends BaseActivity {
    public static final String KEY_COMMUNITY_ID = "COMMUNITY_ID";

    public static void start(Context context) {
        Intent starter = new Intent(context, MoreMenuActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, int communityId) {
        Intent starter = new Intent(context, MoreMenuActivity.class);
        starter.putExtra(KEY_COMMUNITY_ID, communityId);
        context.startActivity(starter);
    }

    public static void start(Context context, String tag) {
        Intent starter = new Intent(context, MoreMenuActivity.class);
        starter.putExtra("tag", tag);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // If the container already holds a fragment, as after the activity is recreated, return so
        // that a second root is not added on top of the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }

        // The id defaults to 0 when the activity was started without one.
        int communityId = getIntent().getIntExtra(KEY_COMMUNITY_ID, 0);
        String tag = getIntent().getStringExtra("tag");

        // A non-empty tag wins: it loads the find fragment, and any community id is ignored.
        if (!TextUtils.isEmpty(tag)) {
            loadRootFragment(R.id.fl_container, MoreMenuFindFragment.newInstance(tag));
        } else {
            loadRootFragment(R.id.fl_container, MoreMenuFragment.newInstance(communityId));
        }
    }
}
