package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

/**
 * Global search: a thin host for MainSearchFragment (search communities, circles, news, events,
 * ...). Started from the search icons of the home, discover and interaction tabs.
 */
public class MainSearchActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, MainSearchActivity.class);
        context.startActivity(starter);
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
        loadRootFragment(R.id.fl_container, MainSearchFragment.newInstance());
    }
}
