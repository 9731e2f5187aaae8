/*
 * Resets the account password by SMS code. The phone number always comes from the app's stored
 * login info; the phone field only shows it. The code button asks the presenter to send a code.
 * The submit button checks phone, passwords and code in order, then sends phone, code and new
 * password. The presenter's callbacks start the resend countdown on the code button, or close the
 * activity through onResult.
 */
package com.sk.pritavex.module.agentUser.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.agentUser.model.AgentLoginInfo;
import com.sk.pritavex.widget.superview.SuperButton;

import app.manager.view.LoginAgentView;
import app.manager.presenter.AgentLoginPresenter;
import app.common.util.SmsCountDownTimer;
import com.blankj.utilcode.util.RegexUtils;

import java.util.Objects;

public class AgentForgotPassFragment extends BaseMvpFragment<AgentLoginPresenter> implements LoginAgentView {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.ed_new_pass)
    public EditText ed_new_pass;
    @BindView(R.id.ed_new_pass_again)
    public EditText ed_new_pass_again;
    @BindView(R.id.code_et)
    public EditText codeEt;
    @BindView(R.id.code_tv)
    public SuperButton codeTv;
    @BindView(R.id.login_tv)
    public SuperButton loginTv;
    @BindView(R.id.phone_et)
    public EditText phoneEt;
    public SmsCountDownTimer countDownTimerUtil;


    public static AgentForgotPassFragment newInstance() {
        Bundle args = new Bundle();
        AgentForgotPassFragment fragment = new AgentForgotPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_pass;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("密码重置");
        // Runs for 60000 ms in 1000 ms ticks, so 60 ticks on the code button. It starts in
        // showSmsSuccess and is cancelled in onDestroy.
        countDownTimerUtil = new SmsCountDownTimer(codeTv, 60000L, 1000L);
        // The code goes to the user's phone, as on the user's reset from settings.
        phoneEt.setText(App.getInstance().getLoginInfo().getPhone());
    }

    @OnClick({R.id.code_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_tv:
                // Checks the stored login phone, not phoneEt's text, so edits to the field change
                // nothing.
                boolean phoneNumber = RegexUtils.isMobileExact(App.getInstance().getLoginInfo().getPhone());
                if (phoneNumber) {
                    mPresenter.sendCode(App.getInstance().getLoginInfo().getPhone());
                } else {
                    toast("请输入正确的手机号");
                }
                break;
            case R.id.login_tv:
                // Checks run in order and the first failure shows its toast and returns. For
                // example, mismatched passwords with an empty code show only the mismatch message.
                if (TextUtils.isEmpty(App.getInstance().getLoginInfo().getPhone())) {
                    toast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileExact(App.getInstance().getLoginInfo().getPhone())) {
                    toast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(ed_new_pass.getText().toString())) {
                    toast("请输入密码");
                    return;
                }
                // An empty confirmation or any difference fails. Passwords are compared without
                // trimming, while the code below is trimmed.
                if (TextUtils.isEmpty(ed_new_pass_again.getText().toString())
                    || !ed_new_pass_again.getText().toString().equals(ed_new_pass.getText().toString())) {
                    toast("两次输入的密码不一致!");
                    return;
                }
                String code = codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                mPresenter.setNewPassword(App.getInstance().getLoginInfo().getPhone(), code, ed_new_pass.getText().toString());
                break;
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void loginSuccess(AgentLoginInfo data) {

    }

    /**
     * Starts the countdown and makes the code field focusable and focuses it so the user can type
     * the received code.
     */
    public void showSmsSuccess() {
        toast("验证码已发送，请查收");
        countDownTimerUtil.start();
        codeEt.setFocusable(true);
        codeEt.setFocusableInTouchMode(true);
        codeEt.requestFocus();
    }


    public void onResult() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates the button after the fragment is destroyed.
        countDownTimerUtil.cancel();
        super.onDestroy();
    }

}
