/*
 * Full-screen host that reads an id and a type from the launching intent and, when the container
 * is empty, adds a QyTheirFriendsFragment built from them. Either value falls back to -1 if its
 * extra is missing.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class QyTheirFriendsActivity extends BaseActivity {

    public int id;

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
        // The extras are read before the container check, so id is set even when a restored
        // fragment is reused and nothing new is added.
        id = getIntent().getIntExtra("id", -1);
        int type = getIntent().getIntExtra("type",-1);
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // The fragment gets id and type through newInstance, not through the intent's extras
        // bundle.
        FragmentUtils.add(getSupportFragmentManager(), QyTheirFriendsFragment.newInstance(id,type), R.id.container);
    }
}
