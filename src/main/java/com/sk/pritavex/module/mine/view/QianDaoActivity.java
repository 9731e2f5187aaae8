/*
 * Hosts QianDaoFragment in the shared activity_qy_detail container, with no title bar and a
 * transparent status bar. The launching intent's extras become the fragment's arguments, and a
 * fragment that the system restores is reused rather than duplicated.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class QianDaoActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the content, so the window feature has to be requested before it.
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
        QianDaoFragment fragment = QianDaoFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
