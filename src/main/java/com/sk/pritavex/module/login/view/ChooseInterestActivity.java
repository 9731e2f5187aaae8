/*
 * Screen that hosts ChooseInterestFragment in R.id.container with a transparent status bar and no
 * title bar. Callers pass a shouldRefreshMain flag as an Intent extra; the fragment receives it
 * through newInstance and again in the copied extras.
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

public class ChooseInterestActivity extends BaseActivity {

    /**
     * The context is only used to build the Intent; the launch itself goes through ActivityUtils.startActivity.
     */
    public static void start(Context context, boolean shouldRefreshMain) {
        Intent starter = new Intent(context, ChooseInterestActivity.class);
        starter.putExtra("shouldRefreshMain", shouldRefreshMain);
        ActivityUtils.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the no-title feature is requested before any content
        // view is set, since Android rejects requestWindowFeature after that.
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
        // After recreation, for example on rotation, the fragment manager has already restored the
        // fragment into the container, so adding another one would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // An Intent without this extra reads as false.
        boolean shouldRefreshMain = getIntent().getBooleanExtra("shouldRefreshMain", false);
        ChooseInterestFragment chooseInterestFragment = ChooseInterestFragment
                .newInstance(shouldRefreshMain);
        // Replaces any arguments newInstance set with the full Intent extras, so the fragment sees
        // every extra passed to this activity, shouldRefreshMain included.
        chooseInterestFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), chooseInterestFragment, R.id.container);
    }

}
