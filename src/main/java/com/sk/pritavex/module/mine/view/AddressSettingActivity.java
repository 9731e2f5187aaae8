/*
 * Hosts one AddressFragment in the container of a shared layout. It passes this activity's intent
 * extras, such as "type", on as the fragment's arguments.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import app.common.util.StatusBarUtils;

import com.blankj.utilcode.util.FragmentUtils;

public class AddressSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this comes before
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
        // If a fragment is already in the container, for example one restored after recreation,
        // this returns so no second copy is added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        AddressFragment fragment = AddressFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
