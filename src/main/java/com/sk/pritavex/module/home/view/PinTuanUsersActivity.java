/*
 * Hosts PinTuanUsersFragment in the container view of its layout, with a transparent status bar.
 * The activity's intent extras become the fragment's arguments.
 */
package com.sk.pritavex.module.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class PinTuanUsersActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // If a fragment is already in the container, for example one restored after recreation, no
        // second one is added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        PinTuanUsersFragment fragment = PinTuanUsersFragment.newInstance();
        // The whole extras bundle is passed on, so the fragment sees the same keys the caller put
        // on the intent. It is null if the intent had none.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
