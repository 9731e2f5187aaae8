/*
 * Hosts a VoteFragment for one vote id, which start passes in as an int extra.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class VoteActivity extends BaseActivity {

    public static final String BUNDLE_ID="BUNDLE_ID";
    public static void start(Context context, int id){
        Intent starter = new Intent(context, VoteActivity.class);
        starter.putExtra(BUNDLE_ID, id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack two copies.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        // A missing extra gives id 0.
        int id=getIntent().getIntExtra(BUNDLE_ID,0);
        FragmentUtils.add(getSupportFragmentManager(),
                VoteFragment.newInstance(id),
                R.id.fl_container);
    }
}
