/*
 * Hosts CreateCooperationFragment in R.id.container, adding it only when the container is empty so
 * a recreated activity keeps its restored fragment.
 */
package com.sk.pritavex.module.communityUser.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class CreateCooperationActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        loadRootFragment(R.id.container, CreateCooperationFragment.newInstance());
    }
}
