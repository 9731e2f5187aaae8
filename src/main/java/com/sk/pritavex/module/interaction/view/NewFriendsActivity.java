/*
 * Hosts the new-friends list fragment in the container view, with no title bar and a transparent
 * status bar. A fragment is added only when the container is still empty, so one the fragment
 * manager has already restored is not added a second time.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class NewFriendsActivity extends BaseActivity{

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, since a window feature must be requested before content
        // is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,Color.TRANSPARENT);
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // Passes 1, a non-negative id, so the fragment keeps its toolbar.
        FragmentUtils.add(getSupportFragmentManager(), NewFriendsFragment.newInstance(1),R.id.container);
    }

}
