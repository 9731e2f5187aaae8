/*
 * Hosts CommunityUpdateFragment in R.id.container with no title bar and a transparent status bar,
 * and passes the launching intent's extras on as the fragment's arguments. It uses the same layout
 * as CommunityServiceActivity.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class CommunityUpdateActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate, because a window feature has to be requested before content
        // is added to the window.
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
        // Keeps a fragment that is already in the container, such as one restored on recreation,
        // instead of adding a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        CommunityUpdateFragment fragment = CommunityUpdateFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);

    }
}
