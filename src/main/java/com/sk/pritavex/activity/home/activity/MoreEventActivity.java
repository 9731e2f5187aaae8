/*
 * Declares an activity on BaseActivity whose content view method returns a layout id of 0.
 */
package com.sk.pritavex.activity.home.activity;

import com.sk.pritavex.base.BaseActivity;

public class MoreEventActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return 0;
    }
}
