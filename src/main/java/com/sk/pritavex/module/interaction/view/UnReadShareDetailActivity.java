/*
 * Full-screen activity that hosts an UnReadShareDetailFragment for the album id carried in the
 * intent. It reuses the same layout and container as UnReadShareActivity.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class UnReadShareDetailActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public void initEventAndData() {
        // The fragment restored after recreation is kept instead of adding a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // Falls back to -1 when the intent has no id. That value is passed to newInstance as is.
        int id = getIntent().getIntExtra("id", -1);
        FragmentUtils.add(getSupportFragmentManager(), UnReadShareDetailFragment.newInstance(id), R.id.container);
    }
}
