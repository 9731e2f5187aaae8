/*
 * Opens the detail screen for one user id by hosting a QyDetailFragment in the shared container
 * layout. start() puts the id on the intent, and initEventAndData reads it back and passes it to
 * the fragment, which does the loading. As in the other hosts, the title bar is removed and the
 * status bar made transparent.
 */
package com.sk.pritavex.module.interaction.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class QyDetailActivity extends BaseActivity {
    /**
     * The id travels as the int extra "id"; the receiving side reads -1 when it is absent.
     */
    public static void start(Context mContext, int id) {
        Intent intent = new Intent(mContext, QyDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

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
        // The id is read before the restore check, so the field is set even when an existing
        // fragment is reused.
        id = getIntent().getIntExtra("id", -1);
        // A restored fragment already sits in the container, and adding it again would duplicate
        // it.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        FragmentUtils.add(getSupportFragmentManager(), QyDetailFragment.newInstance(id), R.id.container);
    }

}
