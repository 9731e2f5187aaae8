/*
 * Hosts GoodsOrderDetailFragment in the container of a shared layout, with no title and a
 * transparent status bar. It passes its intent extras on, including the "info" item, as the
 * fragment's arguments.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class GoodsOrderDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, which is why it comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // On recreation the restored fragment is kept, so a second copy is not added to the
        // container.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        GoodsOrderDetailFragment firstFragment = GoodsOrderDetailFragment.newInstance();
        // The fragment reads the item to exchange from these extras under "info".
        firstFragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(
                getSupportFragmentManager(), firstFragment, R.id.container);
    }

}
