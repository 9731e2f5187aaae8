/*
 * Shows the nearby-friends screen by loading a FriendListFragment as the root of fl_container, and
 * skips this when a fragment is already there after recreation.
 */
package com.sk.pritavex.module.home.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

/**
 * desc   : 附近朋友
 */
public class NearFriendActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        //导航到好友列表
        loadRootFragment(R.id.fl_container, FriendListFragment.newInstance());
    }
}
