/*
 * Hosts MyQuanZiFragment in the container of the shared activity_qy_detail layout, with the title
 * bar removed and a transparent status bar. The intent's extras are passed on as the fragment's
 * arguments, and the fragment is added only on a fresh start.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class MyQuanZiActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call has to come before super.onCreate, because a window feature cannot be
        // requested once content has been added.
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
        // A fragment restored by the system after a configuration change is kept, and no second
        // one is added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        MyQuanZiFragment fragment = MyQuanZiFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
