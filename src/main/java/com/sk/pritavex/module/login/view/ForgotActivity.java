package com.sk.pritavex.module.login.view;

import android.graphics.Color;
import android.os.Bundle;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * Hosts ForgotPassFragment in R.id.container.
 */
public class ForgotActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_root_forgot_pass;
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        ForgotPassFragment fragment = ForgotPassFragment.newInstance();
        // The intent extras replace the fragment's empty arguments. The fragment reads "type" and
        // "from" from them; a start without extras (the community login) keeps the empty ones.
        if (getIntent().getExtras() != null) {
            fragment.setArguments(getIntent().getExtras());
        }
        FragmentUtils.add(
                getSupportFragmentManager(), fragment, R.id.container);
    }


}
