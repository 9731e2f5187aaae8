/*
 * Host activity for a community list. It is opened either with an id and a name or, through
 * startFromNear, with a name only. initEventAndData puts a CommunityListFragment built from these
 * extras into the container, unless a fragment is already there.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class CommunityListActivity extends BaseActivity {

    public static final String KEY_ID = "ID";
    public static final String KEY_NAME = "NAME";

    public static void start(Context context, int id, String name) {
        Intent starter = new Intent(context, CommunityListActivity.class);
        starter.putExtra(KEY_ID, id);
        starter.putExtra(KEY_NAME, name);

        context.startActivity(starter);
    }

    /**
     * No id extra is set, so initEventAndData reads the default id of 0.
     */
    public static void startFromNear(Context context, String name) {
        Intent starter = new Intent(context, CommunityListActivity.class);
        starter.putExtra(KEY_NAME, name);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // If a fragment is already in the container, as after the activity is recreated, it is
        // kept instead of adding a second root fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        String name = getIntent().getStringExtra(KEY_NAME);
        int id = getIntent().getIntExtra(KEY_ID,0);
        loadRootFragment(R.id.fl_container, CommunityListFragment.newInstance(id,name));
    }
}
