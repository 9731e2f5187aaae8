package com.sk.pritavex.module.mine.view;

import android.os.Bundle;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import e.h.a.b.k_2;

/**
 * Hosts MyZhiHuanDetailFragment in R.id.container and forwards this intent's extras as its
 * arguments.
 */
public class MyZhiHuanDetailActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, 0);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        MyZhiHuanDetailFragment fragment = MyZhiHuanDetailFragment.newInstance();
        // The fragment reads "id" from these extras, so the starting intent should carry it.
        fragment.setArguments(getIntent().getExtras());
        k_2.a(getSupportFragmentManager(), fragment, R.id.container);
    }
}
