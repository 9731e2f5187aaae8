/*
 * Hosts CheckUserInfoFragment in R.id.fl_container and hands it the launching intent's extras as
 * its arguments.
 */
package com.sk.pritavex.module.communityUser.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class ManagerCheckUserActivity extends BaseActivity {


    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // If the container already holds a fragment, such as one restored by the fragment manager,
        // nothing new is added. This avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        CheckUserInfoFragment fragment = CheckUserInfoFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
    }

}
