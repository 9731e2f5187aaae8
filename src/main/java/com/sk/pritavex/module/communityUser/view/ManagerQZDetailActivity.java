/*
 * Hosts a ManagerQZDetailFragment for the id passed under KEY_ID. The fragment is added only when
 * the container is empty, so a recreated activity keeps the fragment it restored.
 */
package com.sk.pritavex.module.communityUser.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class ManagerQZDetailActivity extends BaseActivity {
    public static final String KEY_ID="ID";

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // A missing extra gives id 0.
        int id=getIntent().getIntExtra(KEY_ID,0);
        loadRootFragment(R.id.container,ManagerQZDetailFragment.newInstance(id));
    }
}
