/*
 * Hosts a mission fragment in a window with no title and a transparent status bar, giving it the
 * launching intent's extras as arguments.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class MissionActivity extends BaseActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,Color.TRANSPARENT);
    }

    @Override public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override public void initEventAndData() {
        // When the container already holds a fragment, as after recreation, adding another would
        // duplicate it.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }

        MissionFragment fragment = MissionFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
