/*
 * Hosts QyYanZhengfFragment in R.id.container and passes the launching intent's extras to it as
 * its arguments. This is how the caller's id, isCheck, isInvite, question and answer values reach
 * the fragment.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class QyYanZhengActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is added, so this
        // call comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public void initEventAndData() {
        // If the container already holds a fragment, for example after recreation, no second copy
        // is added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        QyYanZhengfFragment fragment = QyYanZhengfFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
