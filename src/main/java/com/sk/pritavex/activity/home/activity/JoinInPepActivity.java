/*
 * Declares an activity on BaseActivity that only supplies the activity_join_in_pep layout.
 */
package com.sk.pritavex.activity.home.activity;

import com.sk.pritavex.R;
import com.sk.pritavex.base.BaseActivity;

public class JoinInPepActivity extends BaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.activity_join_in_pep;
    }
}
