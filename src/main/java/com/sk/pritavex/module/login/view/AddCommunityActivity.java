/*
 * Form screen where the user enters a city and a community name and sends them through the
 * injected CommitPresenter. The presenter calls back commitSuccess. That shows a confirm dialog,
 * and pressing its button finishes every activity above MainActivity and opens
 * ChooseInterestActivity without asking it to refresh the main screen. initInject must run before
 * any click, since the submit handler uses mPresenter.
 */
package com.sk.pritavex.module.login.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.widget.superview.SuperButton;

import app.login.presenter.CommitPresenter;
import ui.community.contract.CommitView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.common.util.DialogUtils;

/**
 * 提交小区名
 */

public class AddCommunityActivity extends BaseMvpActivity<CommitPresenter> implements CommitView {

    @BindView(R.id.edCityName)
    public AppCompatEditText edCityName;
    @BindView(R.id.edCommunityName)
    public AppCompatEditText edCommunityName;
    @BindView(R.id.btnSubmit)
    public SuperButton btnSubmit;

    public static void start(Context context) {
        Intent starter = new Intent(context, AddCommunityActivity.class);
        context.startActivity(starter);
    }

    /**
     * Fills mPresenter. A click before this has run would hit a null presenter.
     */
    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_community;
    }

    @Override
    public void initEventAndData() {
        setToolBar("提交社群信息", true);
    }

    /**
     * Both inputs are trimmed, so whitespace-only text counts as empty. The city is checked first,
     * so with both fields empty only the city toast shows. The presenter takes the community name
     * first and the city second.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        String cityName = edCityName.getText().toString().trim();
        String xq = edCommunityName.getText().toString().trim();
        if (TextUtils.isEmpty(cityName)) {
            ToastUtils.showLong("请输入您所在的城市");
            return;
        }
        if (TextUtils.isEmpty(xq)) {
            ToastUtils.showLong("请输入您所在的小区");
            return;
        }
        mPresenter.submitCommunity(xq, cityName);
    }

    @Override
    public void commitSuccess(String msg) {
        // dismissWithAnimation runs before the stack is unwound. finishToActivity with false keeps
        // MainActivity and finishes what lies above it, including this screen.
        // ChooseInterestActivity.start still works afterwards because it launches through
        // ActivityUtils, not through this activity.
        DialogUtils.showConfirm(this, SweetAlertDialog.NORMAL_TYPE, "感谢您的支持", "平台审核后将增开您所在的小区社群", "确定", sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            ActivityUtils.finishToActivity(MainActivity.class, false);
            ChooseInterestActivity.start(this, false);//选择兴趣
        });
    }

}
