/*
 * Hosts an OrderPayFragment in R.id.container, built from the launching intent's outTradeNo and
 * type extras.
 */
package com.sk.pritavex.module.order.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class OrderPayActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because Android accepts window features only before
        // content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // When the activity is recreated with its fragments restored, the container is already
        // filled, and adding again would stack a second fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        String ou=getIntent().getStringExtra("outTradeNo");
        // A missing type falls back to 0; a missing outTradeNo is passed on as null.
        int type=getIntent().getIntExtra("type",0);
        OrderPayFragment orderPayFragment = OrderPayFragment.newInstance(ou, type, "vote_detail");
        FragmentUtils.add(getSupportFragmentManager(), orderPayFragment, R.id.container);
    }

}
