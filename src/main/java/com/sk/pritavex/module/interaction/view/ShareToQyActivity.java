package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * Hosts ShareToQyFragment, the pick of the friend or circle chat to share into. The extras (title,
 * content, imageUrl, id, type) are the fragment's arguments.
 */
public class ShareToQyActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        ShareToQyFragment fragment = ShareToQyFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}
