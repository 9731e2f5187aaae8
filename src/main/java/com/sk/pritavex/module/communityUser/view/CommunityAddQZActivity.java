/*
 * Hosts CommunityAddQZFragment in R.id.container with a transparent status bar, and passes the
 * launching intent's extras on as the fragment's arguments.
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
 * 添加圈子
 */
public class CommunityAddQZActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate sets the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // The container may already hold a fragment, such as one the fragment manager restored
        // after recreation. Adding another would stack a duplicate, so nothing is done.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
          CommunityAddQZFragment addQZFragment = CommunityAddQZFragment.newInstance();
                addQZFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), addQZFragment, R.id.container);
    }


}
