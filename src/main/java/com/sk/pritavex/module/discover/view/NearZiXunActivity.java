/*
 * Hosts NearZiXunFragment in fl_container, adding it only when the container holds no fragment, so
 * recreation does not add a duplicate.
 */
package com.sk.pritavex.module.discover.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class NearZiXunActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        loadRootFragment(R.id.fl_container, NearZiXunFragment.newInstance());
    }
}
