/*
 * Opens a full-screen, title-less host that fills its container with one of three list fragments,
 * picked by the int "TYPE" extra. Type 0 adds a CommunityQyFragment and passes it all of the
 * launching extras. Type 1 loads CommunityNewFriendsFragment. Type 2 loads QZMemberListFragment
 * for the "KEY_ID" extra. Any other type, or type 2 without a positive id, leaves the container
 * empty.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class CommunityQyActivity extends BaseActivity {

    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_ID = "KEY_ID";
    public int type = 0;
    public int id = 0;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, CommunityQyActivity.class);
        starter.putExtra(KEY_TYPE, type);
        context.startActivity(starter);
    }

    /**
     * Carries the id as well, which only type 2 reads.
     */
    public static void start(Context context, int type, int id) {
        Intent starter = new Intent(context, CommunityQyActivity.class);
        starter.putExtra(KEY_TYPE, type);
        starter.putExtra(KEY_ID, id);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        id = getIntent().getIntExtra(KEY_ID, 0);
        // After the activity is recreated, the restored fragment already sits in the container, so
        // adding another one would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        if (type == 0) {
            CommunityQyFragment fragment = CommunityQyFragment.newInstance();
            // Replaces the empty Bundle set by newInstance with every extra the activity was
            // started with.
            fragment.setArguments(getIntent().getExtras());
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
        } else if (type == 1) {
            loadRootFragment(R.id.container, CommunityNewFriendsFragment.newInstance());
        } else if (type == 2) {
            // A missing id reads as the default 0, and in that case no fragment is loaded.
            if (id > 0) {
                loadRootFragment(R.id.container, QZMemberListFragment.newInstance(id, 0));
            }
        }
    }

}
