/*
 * Hosts the call-record list. It hides the right-hand menu text and adds one
 * MenJinHuJiaoHisFragment in mode 1 to the container, passing the launching intent's extras on as
 * the fragment's arguments.
 */
package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

/**
 * 呼叫记录
 */
public class MenjinHuJiaoHisActivity extends BaseActivity {


    @BindView(R.id.txt_menu)
    public TextView txtMenu;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_6;
    }

    @Override
    public void initEventAndData() {
        initToolBar("呼叫记录");

        txtMenu.setVisibility(View.GONE);

        txtMenu.setText("编辑");
        // A container that already holds a fragment, for example after the activity is recreated,
        // would get a second copy if the fragment were added again, so setup stops here.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }

        MenJinHuJiaoHisFragment fragment = MenJinHuJiaoHisFragment.getInstance();
        fragment.setMode(1);
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }

    /**
     * Changes only the menu label; the view keeps the GONE visibility set in initEventAndData.
     */
    public void setRightText(String str) {
        txtMenu.setText(str);
    }

    @OnClick(R.id.ll_right)
    public void onViewClicked() {
    }
}
