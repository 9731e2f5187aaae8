/*
 * Hosts MyLotteryListFragment in a window with no title bar and a transparent status bar. The
 * launching intent's extras become the fragment's arguments, so a drawId extra reaches the list
 * query.
 */
package com.sk.pritavex.module.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class MyLotteryListActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before super.onCreate, because window features must be
        // set before any content is added.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // A fragment already in the container, such as one restored after recreation, is kept
        // instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        MyLotteryListFragment fragment = MyLotteryListFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }


}
