/*
 * Hosts the player-detail fragment for the int id passed in the "id" extra and adds that fragment
 * to the container only once.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.blankj.utilcode.util.FragmentUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;

/**
 * 选手详情
 */
public class ManagerVotePlayerDetailActivity extends BaseActivity {

    public static void start(Context context,int id) {
        Intent starter = new Intent(context, ManagerVotePlayerDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so that the no-title feature is set before any content
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // If the container already holds a fragment, as after the activity is recreated, adding
        // another would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // A missing extra gives -1, which goes to the fragment unchanged.
        int id=getIntent().getIntExtra("id",-1);
        FragmentUtils.add(getSupportFragmentManager(),
                ManagerVotePlayerDetailFragment.newInstance(id), R.id.container);
    }

}
