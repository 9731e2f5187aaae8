/*
 * Hosts CommunityAddZiXunFragment in a title-less activity with a transparent status bar, passing
 * the intent extras on as the fragment's arguments.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class CommunityAddZiXunActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate sets the content view.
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
        // After recreation the restored fragment is already in the container, so adding another
        // would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        CommunityAddZiXunFragment ziXunDetailFragment = CommunityAddZiXunFragment.newInstance();
        ziXunDetailFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), ziXunDetailFragment, R.id.container);
    }
}
