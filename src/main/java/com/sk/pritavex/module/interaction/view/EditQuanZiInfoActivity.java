/*
 * Hosts EditQuanziInfoFragment in R.id.container with the circle id, type, stick and
 * do-not-disturb values from the launching Intent, on a screen with no title bar and a transparent
 * status bar.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class EditQuanZiInfoActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, since a window feature has to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public void initEventAndData() {
        // When a fragment is already in the container, such as one restored after recreation, a
        // second one is not added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // Missing extras fall back to id 0, type 1, isStick 0 and notDisturb 0.
        int circleId=getIntent().getIntExtra("id",0);
        int type=getIntent().getIntExtra("type",1);
        int isStick=getIntent().getIntExtra("isStick",0);
        int notDisturb=getIntent().getIntExtra("notDisturb",0);
        FragmentUtils.add(getSupportFragmentManager(), EditQuanziInfoFragment.newInstance(circleId,type,isStick,notDisturb), R.id.container);
    }

}
