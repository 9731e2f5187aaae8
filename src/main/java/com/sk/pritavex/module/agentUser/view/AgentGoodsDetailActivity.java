package com.sk.pritavex.module.agentUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

/**
 * 在商品管理中查看某个商品
 */
public class AgentGoodsDetailActivity extends BaseActivity {

    /**
     * Opens the goods detail screen. The id travels as the int extra "id"; if the extra is
     * missing, initEventAndData reads 0.
     */
    public static void start(Context packageContext, int id) {
        Intent starter = new Intent(packageContext, AgentGoodsDetailActivity.class);
        starter.putExtra("id", id);
        packageContext.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        int id = getIntent().getIntExtra("id",0);
        // The screen's content is built from this id alone, read through the user-side goods
        // detail (an agent has no community login for the manager's one).
        AgentGoodsDetailFragment fragment = AgentGoodsDetailFragment.newInstance(id);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
    }
}
