/*
 * Hosts the chat-info fragment in the container view, with no title bar and a transparent status
 * bar. It forwards the launching intent's id, type, nick and img_url extras to that fragment. It
 * adds the fragment only when the container is empty.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class QyChatInfoActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // Missing int extras default to -1 and missing string extras come through as null, so the
        // fragment is always created, even with incomplete input.
        int id = getIntent().getIntExtra("id",-1);
        int type =getIntent().getIntExtra("type",-1);
        String nick = getIntent().getStringExtra("nick");
        String img_url = getIntent().getStringExtra("img_url");
        FragmentUtils.add(getSupportFragmentManager(), QyChatInfoFragment.newInstance(id,type,nick,img_url),R.id.container);
    }
}
