/*
 * Hosts LocationFragment in a full-screen, title-less activity with a transparent status bar. The
 * start helper passes the refresh flag as an intent extra, and initEventAndData hands the extras
 * to the fragment.
 */
package com.sk.pritavex.module.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class LocationActivity extends BaseActivity {

    /**
     * Carries refreshMain under the "shouldRefreshMain" key, the same string
     * ChooseInterestFragment uses for its argument.
     */
    public static void start(Context context,boolean refreshMain) {
        Intent starter = new Intent(context, LocationActivity.class);
        starter.putExtra("shouldRefreshMain", refreshMain);
        ActivityUtils.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate because window features must be requested before any
        // content view is set.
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
        // When the fragment manager has already restored a fragment in the container, a second one
        // is not added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        boolean refreshMain = getIntent().getBooleanExtra("shouldRefreshMain", false);
        LocationFragment fragment = LocationFragment.newInstance(refreshMain);
        // setArguments replaces any bundle the factory set, so the fragment sees the full intent
        // extras.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(
                getSupportFragmentManager(), fragment, R.id.container);
    }
}
