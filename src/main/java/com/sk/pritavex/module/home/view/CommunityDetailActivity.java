/*
 * Full-screen host activity for a community detail screen. start packs an id and a title into the
 * intent. initEventAndData reads them back and puts a CommunityDetailFragment into the layout's
 * container. onCreate sets up the window before the base class builds the content.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;

public class CommunityDetailActivity extends BaseActivity {

    public static final String KEY_ID = "ID";
    public static final String KEY_TITLE = "TITLE";

    /**
     * The title may be null; the id is read back with a default of 0.
     */
    public static void start(Context context, int id, String title) {
        Intent starter = new Intent(context, CommunityDetailActivity.class);
        starter.putExtra(KEY_ID, id);
        starter.putExtra(KEY_TITLE, title);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen flag and the no-title feature are set before super.onCreate, because
        // Android requires requestWindowFeature to come before the content view is set.
        needFullScreen=true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The status bar is made transparent after the base setup has run.
        StatusBarUtils.setColor(this,Color.TRANSPARENT);
    }

    @Override
    public void initEventAndData() {
        int id = getIntent().getIntExtra(KEY_ID,0);
        String title = getIntent().getStringExtra(KEY_TITLE);
        // replace, not add, so this container never holds more than one detail fragment from this
        // call.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, CommunityDetailFragment.newInstance(id,title))
                .commit();
    }
}
