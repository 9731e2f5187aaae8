/*
 * Shows the agent login form with a banner image, an agreement line with a colored tail, a
 * password field, and a login button gated by an agreement checkbox. Clicks arrive through
 * onViewClicked, and a non-empty trimmed password goes to mPresenter, which the dependency
 * component fills in initInject. The presenter answers through loginSuccess, which opens the agent
 * manager screen and closes the host activity.
 */
package com.sk.pritavex.module.agentUser.view;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.agentUser.model.AgentLoginInfo;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.widget.superview.SuperButton;

import app.common.cache.ImageLoader;
import app.manager.view.LoginAgentView;
import app.manager.presenter.AgentLoginPresenter;
import app.common.util.DateFormatUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Date;
import java.util.Objects;

/**
 * 登录fragment
 */
public class LoginAgentFragment extends BaseMvpFragment<AgentLoginPresenter> implements LoginAgentView {

    @BindView(R.id.icon_iv)
    public AppCompatImageView iconIv;
    @BindView(R.id.ivImage)
    public AppCompatImageView ivImage;
    @BindView(R.id.txt_forgot_pass)
    public AppCompatTextView txt_forgot_pass;
    @BindView(R.id.code_et)
    public EditText codeEt;
    @BindView(R.id.agreement_tv)
    public AppCompatTextView agreementTv;
    @BindView(R.id.login_tv)
    public SuperButton loginTv;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.rl_back)
    public RelativeLayout rl_back;

    /**
     * Starts with an empty Bundle, which LoginAgentActivity then replaces with the intent extras
     * through setArguments.
     */
    public static LoginAgentFragment newInstance() {
        Bundle args = new Bundle();
        LoginAgentFragment fragment = new LoginAgentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_login;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // The formatted current time is appended as a query string, so the requested URL differs
        // from one load to the next.
        ImageLoader.loadImage(mActivity, "http://img.example/public/community_login.jpg?" + DateFormatUtils.formatTime(new Date().getTime()), ivImage);
        agreementTv.setText(getAgreeMsg(getString(R.string.s_click_agreement)));
        // Toggling the checkbox switches the login button between clickable green and unclickable
        // gray; before the first toggle the button keeps whatever state the layout gives it.
        checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                loginTv.setClickable(true);
                loginTv.setBackgroundColor(getResources().getColor(R.color.colorGreen));
            } else {
                loginTv.setClickable(false);
                loginTv.setBackgroundColor(getResources().getColor(R.color.gray_btn_bg_color));
            }
        });
        rl_back.setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());
    }

    /**
     * Colors everything from the last "《" to the end of the text, so only the trailing agreement
     * title turns green; for example, with a 10-character text and "《" at index 6, characters 6 to
     * 9 are colored.
     */
    public SpannableStringBuilder getAgreeMsg(String string) {
        SpannableStringBuilder strSpan = new SpannableStringBuilder(string);
        int start = string.lastIndexOf("《");
        strSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGreen)), start, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return strSpan;
    }

    @OnClick({R.id.txt_forgot_pass, R.id.login_tv, R.id.agreement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_forgot_pass:
                ActivityUtils.startActivity(AgentForgotActivity.class);
                break;
            case R.id.login_tv:
                // Repeats the checkbox test so that an unchecked agreement blocks login even if
                // the button still receives the click.
                if (!checkbox.isChecked()) {
                    return;
                }
                // The password is trimmed, so input of only spaces counts as empty and shows a
                // toast instead of sending a request.
                String pass = codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(pass)) {
                    toast("请输入密码");
                    return;
                }
                mPresenter.login(pass);
                break;
            case R.id.agreement_tv:
                // Opens the notice screen with the agreement's title.
                NoticeActivity.start(mContext, 2, "用户协议");
                break;
            default:
        }
    }

    /**
     * The presenter calls this on success. The AgentLoginInfo is not read here, and finishing the
     * activity keeps back from returning to the login screen.
     */
    @Override
    public void loginSuccess(AgentLoginInfo data) {
        ActivityUtils.startActivity(AgentManagerActivity.class);
        Objects.requireNonNull(getActivity()).finish();
    }

    public void onResult() {

    }

    public void showSmsSuccess() {

    }

}
