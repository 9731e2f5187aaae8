/*
 * Hosts SearchCommunityFragment in a full-screen activity with no title bar and a transparent
 * status bar. It adds the fragment to R.id.container once and forwards the launching intent's
 * extras to it as arguments.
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

public class SearchCommunityActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchCommunityActivity.class);
        // The context is only used to build the intent; the launch goes through ActivityUtils.startActivity.
        ActivityUtils.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because Android rejects window features once content has
        // been added to the window.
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
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again here would stack a second copy in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        SearchCommunityFragment fragment = SearchCommunityFragment.newInstance();
        // Replaces the empty Bundle set by newInstance with the intent extras, which are null when
        // the activity was launched through start with no extras.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
