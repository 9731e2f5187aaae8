/*
 * Shows one news item. start puts the id under KEY_ID, and initEventAndData reads it back, using 0
 * when it is absent. It then loads a NewsDetailFragment for that id as the root fragment, unless
 * fl_container already holds one.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class NewsDetailActivity extends BaseActivity {

    public static final String KEY_ID = "ID";
    public int id = 0;

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, NewsDetailActivity.class);
        starter.putExtra(KEY_ID, id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        id = getIntent().getIntExtra(KEY_ID, 0);
        // id is read before the early return, so it is set even when an existing fragment is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        loadRootFragment(R.id.fl_container, NewsDetailFragment.newInstance(id));
    }


}
