/*
 * Hosts QyFollowFragment in the shared container layout. It forwards the "id" and "type" intent
 * extras, each -1 when absent, and adds the fragment only when the container is empty.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class QyFollowActivity extends BaseActivity {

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
        // Both extras are read before the restore check, so the fields are set even when the
        // fragment is reused after recreation.
        id = getIntent().getIntExtra("id", -1);
        int type = getIntent().getIntExtra("type", -1);
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // Skipped after recreation, because the container already holds the restored fragment.
        FragmentUtils.add(getSupportFragmentManager(), QyFollowFragment.newInstance(id, type), R.id.container);

    }


}
