/*
 * Hosts OrderDetailFragment for the trade number passed through start inside R.id.fl_container.
 */
package com.sk.pritavex.module.order.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class OrderDetailActivity extends BaseActivity {
    public static final String KEY_TRADE_NO = "TRADE_NO";

    public static void start(Context context, String trade) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra(KEY_TRADE_NO, trade);
        context.startActivity(starter);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // A fragment that is already in the container, such as one restored after recreation, is
        // kept as it is, so the detail page is not added twice.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        String trade = getIntent().getStringExtra(KEY_TRADE_NO);

        loadRootFragment(R.id.fl_container, OrderDetailFragment.newInstance(trade));
    }
}
