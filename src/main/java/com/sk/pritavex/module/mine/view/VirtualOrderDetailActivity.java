/*
 * Hosts the virtual-goods order confirmation by adding a VirtualOrderDetailFragment to its
 * container. The fragment receives the launching intent's extras as its arguments.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class VirtualOrderDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        // After a configuration change the fragment manager restores the existing fragment, so
        // adding another would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        VirtualOrderDetailFragment virtualOrderFragment = VirtualOrderDetailFragment.newInstance();
        // Forwards every intent extra, which is how the fragment gets the item stored under
        // "info".
        virtualOrderFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), virtualOrderFragment, R.id.container);
    }
}
