/*
 * Drives the password reset form: validates the phone, new password pair and SMS code, then calls
 * the presenter. The stored type decides which presenter call handles the code request and the
 * reset. When the code is sent, a callback starts a 60-second countdown on the code button and
 * focuses the code field. A finished reset arrives in onResult, which logs out or closes the
 * screen depending on "from". It implements the shared login view contract, so the login, payment
 * and apply callbacks are empty.
 */
package com.sk.pritavex.module.login.view;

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
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.widget.superview.SuperButton;

import ui.community.contract.LoginView;
import app.login.presenter.LoginPresenter;
import app.common.util.SmsCountDownTimer;
import com.blankj.utilcode.util.RegexUtils;

import java.util.Objects;

/**
 * Password reset screen. type 0 (the community-owner login opens it without a type) uses the
 * manager SMS and reset calls (/sqman); any other value (1, from the user login and the user's
 * password change) uses the user ones (/api/user). A "from" of "system" pre-fills the phone and logs out after a successful
 * reset.
 */
public class ForgotPassFragment extends BaseMvpFragment<LoginPresenter>
        implements LoginView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.ed_new_pass)
    public EditText ed_new_pass;
    @BindView(R.id.ed_new_pass_again)
    public EditText ed_new_pass_again;
    @BindView(R.id.code_tv)
    public SuperButton codeTv;
    @BindView(R.id.code_et)
    public EditText codeEt;
    @BindView(R.id.login_tv)
    public SuperButton loginTv;

    /**
     * Holds 0 until initEventAndData reads the "type" argument.
     */
    public int type = 0;

    /**
     * Created in initEventAndData and cancelled in onDestroy.
     */
    public SmsCountDownTimer countDownTimerUtil;

    /**
     * Read with "" as the default, so the equals checks on it never meet null.
     */
    public String from;

    /**
     * Gives the fragment an empty bundle, so getArguments() is non-null even when the host passes
     * no extras.
     */
    public static ForgotPassFragment newInstance() {
        Bundle args = new Bundle();
        ForgotPassFragment loginFragment = new ForgotPassFragment();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_pass;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("密码重置");
        // Runs for 60 × 1000 = 60000 ms with a tick every 1000 ms, giving 60 ticks shown on
        // codeTv.
        countDownTimerUtil = new SmsCountDownTimer(codeTv, 60 * 1000, 1000);
        // A missing "type" becomes 0, the manager path.
        type = getArguments().getInt("type", 0);
        from = getArguments().getString("from", "");
        if (from.equals("system")) {
            phoneEt.setText(App.getInstance().getLoginInfo().getPhone());
        }
    }

    @OnClick({R.id.code_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_tv:
                // A code is requested only for a phone number that passes the exact mobile
                // pattern.
                boolean isTrue = RegexUtils.isMobileExact(getPhoneNumber());
                if (isTrue) {
                    if (type == 0) {
                        mPresenter.sendVerifyCode(getPhoneNumber());
                    } else {
                        mPresenter.sendCode(getPhoneNumber());
                    }
                } else {
                    toast("请输入正确的手机号");
                }

                break;
            case R.id.login_tv:
                // Checks run in this order: empty phone, phone format, empty password, mismatched
                // confirmation, empty code. The first failure shows a toast and returns.
                if (TextUtils.isEmpty(getPhoneNumber())) {
                    toast("请输入手机号");
                    return;
                }
                boolean isCheckTrue = RegexUtils.isMobileExact(getPhoneNumber());
                if (!isCheckTrue) {
                    toast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(ed_new_pass.getText().toString())) {
                    toast("请输入密码");
                    return;
                }

                // An empty confirmation gets the mismatch message too. Passwords are compared
                // untrimmed, while the phone and code are trimmed.
                if (TextUtils.isEmpty(ed_new_pass_again.getText().toString()) || !ed_new_pass_again.getText().toString().equals(ed_new_pass.getText().toString())) {
                    toast("两次输入的密码不一致!");
                    return;
                }

                String code = codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // The same type switch as the code request picks the reset call.
                if (type == 0) {
                    mPresenter.resetPassword(getPhoneNumber(), code, ed_new_pass.getText().toString()
                    );
                } else {
                    mPresenter.setNewPassword(getPhoneNumber(), code,ed_new_pass.getText().toString());
                }

                break;
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void loginSuccess(LoginInfo data) {

    }

    @Override
    public void loginCommunitySuccess(CommunityLoginInfo data) {

    }

    /**
     * Trimming means spaces around the number do not fail the mobile pattern.
     */
    public String getPhoneNumber() {
        return phoneEt.getText().toString().trim();
    }

    @Override
    public void showSmsSuccess() {
        toast("验证码已发送，请查收");
        // The countdown starts only on this success callback, not on the click itself.
        countDownTimerUtil.start();
        codeEt.setFocusable(true);
        codeEt.setFocusableInTouchMode(true);
        codeEt.requestFocus();
    }

    @Override
    public void showCommunitySmsSuccess() {
        toast("验证码已发送，请查收");
        countDownTimerUtil.start();
        codeEt.setFocusable(true);
        codeEt.setFocusableInTouchMode(true);
        codeEt.requestFocus();
    }

    @Override
    public void onResult() {
        if (from.equals("system")) {
            // After a reset started from "system", the app logs out instead of returning to the
            // previous screen.
            App.getInstance().logout(0);
        } else {
            Objects.requireNonNull(getActivity()).finish();
        }

    }

    @Override
    public void getApplyInfo(ApplyInfo applyInfos) {

    }

    @Override
    public void managerPayError(CommunityLoginInfo data) {

    }



    @Override
    public void onDestroy() {
        // Stops the timer before teardown so it no longer ticks against the destroyed view.
        countDownTimerUtil.cancel();
        super.onDestroy();
    }
}
