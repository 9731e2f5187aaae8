/*
 * Hosts a JoinVoteFragment in the activity_qy_detail container and passes the activity's intent
 * extras to it as fragment arguments.
 */
package com.sk.pritavex.module.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;

import com.blankj.utilcode.util.FragmentUtils;

public class JoinVoteActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 该方法会去除标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Android requires requestWindowFeature before any content is set, so it is called ahead
        // of super.onCreate.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // A fragment already in the container means one was restored, so adding another would
        // stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        JoinVoteFragment fragment = JoinVoteFragment.newInstance();
        // getExtras() returns null when the intent has no extras, and the fragment then gets null
        // arguments.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }

}
