/*
 * Hosts EditAddressFragment in the container of a shared layout, with no title and a transparent
 * status bar. It passes its intent extras on as the fragment's arguments.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class EditAddressActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this call comes before
        // super.onCreate.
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
        // After a recreation the fragment manager has already restored the fragment, so adding
        // another would stack two copies.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        EditAddressFragment firstFragment = EditAddressFragment.newInstance();
        // The extras, including an optional "data" address for editing, become the fragment's
        // arguments.
        firstFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(
                getSupportFragmentManager(), firstFragment, R.id.container);
    }

}
