/*
 * Hosts SearchFragment in R.id.container. The intent's type extra, default 1, decides between
 * friend search and community search.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;

public class SearchActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before content is added, so it precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public void initEventAndData() {
        // If the container already holds a fragment after recreation, no new one is loaded.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        int type = getIntent().getIntExtra("type", 1);
        loadRootFragment(R.id.container, SearchFragment.newInstance(type));
    }

}
