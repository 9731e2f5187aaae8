/*
 * Shows NearPinTuanListFragment as the root fragment in fl_container. If a fragment is already
 * there, as after recreation, it loads nothing.
 */
package com.sk.pritavex.module.discover.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class NearPinTuanActivity extends BaseActivity {


    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }

        loadRootFragment(R.id.fl_container, NearPinTuanListFragment.newInstance());
    }
}
