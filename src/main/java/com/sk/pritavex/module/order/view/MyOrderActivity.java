/*
 * Hosts MyOrderFragment as the root fragment in fl_container, forwarding the launch intent's
 * extras as its arguments.
 */
package com.sk.pritavex.module.order.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class MyOrderActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, MyOrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // A fragment already in the container was restored after recreation, so adding another
        // would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        MyOrderFragment fragment = MyOrderFragment.newInstance();
        // keep the fragment's own empty arguments when the intent carries no extras
        if (getIntent().getExtras() != null) {
            // Extras replace the empty bundle, letting callers pass position and red_point.
            fragment.setArguments(getIntent().getExtras());
        }
        loadRootFragment(R.id.fl_container, fragment);

    }

}
