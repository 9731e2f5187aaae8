/*
 * Hosts CommunityAddHuoDongFragment in its layout's container and passes the launching intent's
 * extras as the fragment's arguments, so the screen's work happens in that fragment.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class CommunityAddHuoDongActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        //设置状态栏背景透明
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // When the container already holds a fragment, as after the activity is recreated and the
        // fragment manager restores it, no second copy is added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        CommunityAddHuoDongFragment mFragment = CommunityAddHuoDongFragment.newInstance();
        mFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), mFragment, R.id.container);

    }

}
