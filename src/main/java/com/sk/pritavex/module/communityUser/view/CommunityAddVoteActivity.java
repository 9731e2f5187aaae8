/*
 * Hosts CommunityAddVoteFragment in the container view of the activity_qy_detail layout and passes
 * the launch intent's extras to it as fragment arguments.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class CommunityAddVoteActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        // When a fragment already sits in the container, as after the activity is recreated, this
        // returns early so a second copy is not added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        CommunityAddVoteFragment fragment = CommunityAddVoteFragment.newInstance();
        // The fragment receives the same extras bundle the activity was started with.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
