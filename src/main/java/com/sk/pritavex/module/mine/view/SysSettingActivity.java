/*
 * Hosts SysSettingFragment in the container view with no title bar and a transparent status bar.
 * It hands the fragment the launching intent's extras as its arguments.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;
import app.common.util.StatusBarUtils;

public class SysSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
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
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding it again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        SysSettingFragment articleFragment = SysSettingFragment.newInstance();
        // SysSettingFragment reads its openNotice, showAlbum and checkFriend flags from these
        // extras.
        Bundle bundle = getIntent().getExtras();
        articleFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), articleFragment, R.id.container);
    }



}
