/*
 * Hosts PublishFragment in fl_container; start() launches it from any Context. A new fragment is
 * loaded only when findFragment returns none, so a fragment restored after the activity is
 * recreated is reused rather than a second one being stacked.
 */
package com.sk.pritavex.module.publish.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;

public class PublishActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, PublishActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void setStatusBarMode() {
        StatusBarUtils.setTranslucentForImageViewInFragment(mContext, null);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_publisth;
    }

    @Override
    public void initEventAndData() {
        // Null means no PublishFragment is attached yet, which is the case on a first launch.
        PublishFragment fragment = findFragment(PublishFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, PublishFragment.newInstance());
        }
    }

}
