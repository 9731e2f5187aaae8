package com.sk.pritavex.module.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.source.core.util.StatusBarUtils;
import e.h.a.b.a_2;
import e.h.a.b.k_2;

public class ChooseInterestActivity extends BaseActivity {

    /**
     * The context is only used to build the Intent; the launch itself goes through a_2.b.
     */
    public static void start(Context context, boolean shouldRefreshMain) {
        Intent starter = new Intent(context, ChooseInterestActivity.class);
        starter.putExtra("shouldRefreshMain", shouldRefreshMain);
        a_2.b(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, because requestWindowFeature throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        // This layout must contain R.id.container, the fragment host used below.
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // The flag defaults to false when the extra is missing.
        boolean shouldRefreshMain = getIntent().getBooleanExtra("shouldRefreshMain", false);
        ChooseInterestFragment chooseInterestFragment = ChooseInterestFragment
                .newInstance(shouldRefreshMain);
        // This replaces any bundle set by newInstance with all the Intent extras, and those extras
        // include shouldRefreshMain.
        chooseInterestFragment.setArguments(getIntent().getExtras());
        k_2.a(getSupportFragmentManager(), chooseInterestFragment, R.id.container);
    }

}
