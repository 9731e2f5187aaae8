/*
 * Hosts a CommunityAddGoodsFragment in R.id.container and passes it the launching intent's extras
 * as its arguments. The window title feature is removed before super.onCreate, because Android
 * requires window features to be requested before content is added. initEventAndData adds the
 * fragment only when the container is empty, so recreating the activity after a restore does not
 * add a second copy.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class CommunityAddGoodsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        CommunityAddGoodsFragment fragment = CommunityAddGoodsFragment.newInstance();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(this.getSupportFragmentManager(), fragment, R.id.container);
    }

}
