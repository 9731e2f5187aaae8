/*
 * Opens a full-screen, title-less host for a CommunityReadFragment and passes all of its intent
 * extras as the fragment's arguments. If a fragment is already in the container, for example after
 * the activity is recreated, nothing new is added.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class CommunityReadActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This has to run before super.onCreate because window features must be requested before
        // content is added.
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
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        CommunityReadFragment fragment = CommunityReadFragment.newInstance();
        // Replaces whatever arguments newInstance set with the intent's extras, which may be null.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }

}
