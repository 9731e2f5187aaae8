/*
 * Opens goods detail by placing a ManagerGoodsDetailFragment in fl_container, built from the int
 * "id" extra, which is 0 when missing.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class ManagerGoodsDetailActivity extends BaseActivity {

    public static void start(Context context,int id){
        Intent starter = new Intent(context, ManagerGoodsDetailActivity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // returning here avoids adding a second copy on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        int id=getIntent().getIntExtra("id",0);
        ManagerGoodsDetailFragment fragment = ManagerGoodsDetailFragment.newInstance(id);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
    }


}
