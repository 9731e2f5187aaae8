/*
 * Shows CommunityManagerFragment full-screen with a transparent status bar, passing the launching
 * intent's extras to it as arguments and adding it into R.id.container.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class CommunityManagerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        needFullScreen  = true;
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(this, Color.TRANSPARENT);

    }

    @Override
    public int getLayout() {

        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // An existing fragment in the container, such as one restored after recreation, is kept,
        // so no duplicate is added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        CommunityManagerFragment fragment = CommunityManagerFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());

        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);

    }
}
