/*
 * Hosts a notice screen in one container and picks the root fragment from the extras set by one of
 * the three start overloads. With a type extra it shows NoticeListFragment for the id and type.
 * Otherwise it shows NoticeFragment, passing the title when one is non-empty. The window is marked
 * secure.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

/**
 * 消息
 */

public class NoticeActivity extends BaseActivity {

    public static final String KEY_ID = "ID";
    public static final String KEY_TITLE = "TITLE";
    public static final String KEY_TYPE = "TYPE";


    public int id;
    public String title;
    public int type;

    public static void start(Context context, int communityId) {
        Intent starter = new Intent(context, NoticeActivity.class);
        starter.putExtra(KEY_ID, communityId);
        context.startActivity(starter);
    }

    public static void start(Context context, int communityId, String title) {
        Intent starter = new Intent(context, NoticeActivity.class);
        starter.putExtra(KEY_ID, communityId);
        starter.putExtra(KEY_TITLE, title);
        context.startActivity(starter);
    }


    public static void start(Context context, int communityId, int type) {
        Intent starter = new Intent(context, NoticeActivity.class);
        starter.putExtra(KEY_ID, communityId);
        starter.putExtra(KEY_TYPE, type);
        context.startActivity(starter);
    }




    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void initEventAndData() {
        // The id is -1 when the extra is absent.
        id = getIntent().getIntExtra(KEY_ID, -1);
        if(getIntent().hasExtra(KEY_TITLE)){
            title = getIntent().getStringExtra(KEY_TITLE);
        }
        if(getIntent().hasExtra(KEY_TYPE)){
            type = getIntent().getIntExtra(KEY_TYPE,-1);
            // An existing fragment in the container, for example one restored after recreation, is
            // kept and no second root is loaded.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
                return;
            }
            loadRootFragment(R.id.fl_container, NoticeListFragment.newInstance(id,type));

        }else{
            if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
                return;
            }
            // A missing or empty title uses the id-only factory.
            if(TextUtils.isEmpty(title)){
                loadRootFragment(R.id.fl_container, NoticeFragment.newInstance(id));
            }else{
                loadRootFragment(R.id.fl_container, NoticeFragment.newInstance(id,title));

            }

        }
    }
}
