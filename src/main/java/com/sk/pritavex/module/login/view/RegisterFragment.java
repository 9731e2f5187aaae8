/*
 * Drives the sign-up screen: it checks the entered phone number, passwords and SMS code, then asks
 * LoginPresenter to send a code or to register, passing the JPush registration ID and the location
 * held by CityStore. The presenter answers through the LoginView callbacks. showSmsSuccess starts
 * a 60-second countdown on the code button, and loginSuccess logs the returned account into the
 * Hyphenate IM client, with ImLoginCallback getting this fragment and the login data. The jumpTo
 * methods post TagBus events, finish the host activity and close LoginActivity. The timer is
 * created in initEventAndData and cancelled in onDestroy.
 */
package com.sk.pritavex.module.login.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.widget.superview.SuperButton;

import app.common.cache.TagBus;
import app.city.CityStore;
import ui.community.contract.LoginView;
import app.login.presenter.LoginPresenter;
import app.login.listener.ImLoginCallback;
import app.common.util.PrefsUtil;
import app.common.util.AppUtils;
import app.common.util.SmsCountDownTimer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;

import java.util.Objects;

public class RegisterFragment extends BaseMvpFragment<LoginPresenter> implements LoginView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.ed_new_pass)
    public EditText ed_new_pass;
    @BindView(R.id.ed_new_pass_again)
    public EditText ed_new_pass_again;
    @BindView(R.id.ed_yaoqingma)
    public EditText ed_yaoqingma;
    @BindView(R.id.code_tv)
    public SuperButton codeTv;
    @BindView(R.id.code_et)
    public EditText codeEt;
    @BindView(R.id.login_tv)
    public SuperButton loginTv;
    public SmsCountDownTimer countDownTimerUtil;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("注册");

        // The timer runs for 60 000 ms with a 1 000 ms tick, so the countdown on codeTv steps once
        // per second for a minute; it is only started from showSmsSuccess, after the presenter
        // reports that the code was sent.
        countDownTimerUtil = new SmsCountDownTimer(codeTv, 60 * 1000, 1000);
        AppUtils.applyInputFilters(ed_new_pass,8);
         AppUtils.applyInputFilters(ed_new_pass_again,8);
    }

    @OnClick({R.id.code_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_tv:
                // A code is only requested for a number that passes RegexUtils.isMobileExact; an
                // empty field fails that check too and gets the same toast.
                boolean Mphone = RegexUtils.isMobileExact(getPhoneNumber());
                if (Mphone) {
                    mPresenter.sendCode(getPhoneNumber());
                } else {
                    toast("请输入正确的手机号");
                }
                break;
            case R.id.login_tv:
                // Checks run in a fixed order, and each failure toasts and returns, so only the
                // first problem is shown. For example, an empty phone field reports the missing
                // number and never reaches the format check.
                if (TextUtils.isEmpty(getPhoneNumber())) {
                    toast("请输入手机号");
                    return;
                }
                Mphone = RegexUtils.isMobileExact(getPhoneNumber());
                if (!Mphone) {
                    toast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(ed_new_pass.getText().toString())) {
                    toast("请输入密码");
                    return;
                }

                // The comparison is exact and untrimmed, unlike the phone and code fields, so
                // "abc" and "abc " count as different; an empty confirmation gets the same
                // mismatch message.
                if (TextUtils.isEmpty(ed_new_pass_again.getText().toString())||!ed_new_pass_again.getText().toString().equals(ed_new_pass.getText().toString())) {
                    toast("两次输入的密码不一致!");
                    return;
                }

                String smsCode = codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    toast("请输入验证码");
                    return;
                }

                // The ed_yaoqingma text is passed untrimmed and unchecked, so it can be empty; the
                // registration ID goes with the CityStore longitude, latitude and city.
                String registId = JPushInterface.getRegistrationID(App.getInstance());

                // 注册接口
                mPresenter.register(getPhoneNumber(), smsCode, ed_new_pass.getText().toString(), ed_yaoqingma.getText().toString(),
                        CityStore.getLongitude(), CityStore.getLatitude(), CityStore.getCity(), registId);

                break;
            default:
                break;

        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void loginSuccess(LoginInfo data) {
        // Clears the stored "logout" flag first, then sets the JPush alias (sequence 1) to the
        // account's hxname and logs into EMClient with hxname and hxpwd.
        PrefsUtil.putBoolean("logout", false);
        JPushInterface.setAlias(App.getInstance(), 1, data.getHxname());
        EMClient.getInstance().login(data.getHxname(), data.getHxpwd(),new ImLoginCallback(this,data));
    }

    @Override
    public void loginCommunitySuccess(CommunityLoginInfo data) {

    }

    public String getPhoneNumber() {
        return phoneEt.getText().toString().trim();
    }

    @Override
    public void showSmsSuccess() {
        toast("验证码已发送，请查收");
        // The countdown starts only once the send has succeeded; codeEt is then made focusable and
        // focused so the code can be typed straight away.
        countDownTimerUtil.start();
        codeEt.setFocusable(true);
        codeEt.setFocusableInTouchMode(true);
        codeEt.requestFocus();
    }

    @Override
    public void showCommunitySmsSuccess() {

    }

    @Override
    public void onResult() {
        // requireNonNull turns a detached fragment with no activity into a NullPointerException
        // here, not a silent no-op.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void getApplyInfo(ApplyInfo applyInfos) {

    }

    @Override
    public void managerPayError(CommunityLoginInfo data) {

    }

    /**
     * Always posts MAIN 2 first. Then it posts one tag for the first class for which ActivityUtils.isActivityExistsInStack returns
     * true, checked in the order Event, News, SecondHand. MAIN 7 is posted only when none matches.
     */
    public final void jumpToMain() {
        boolean jump = true;
        TagBus.getInstance().post("MAIN", 2);
        if (ActivityUtils.isActivityExistsInStack(EventDetailActivity.class)) {
            jump = false;
            TagBus.getInstance().post("EVENT", 2);
        } else if (ActivityUtils.isActivityExistsInStack(NewsDetailActivity.class)) {
            jump = false;
            TagBus.getInstance().post("ZIXUN", 2);
        } else if (ActivityUtils.isActivityExistsInStack(SecondHandDetailActivity.class)) {
            jump = false;
            TagBus.getInstance().post("SECONDHAND", 2);
        }
        if (jump) {
            TagBus.getInstance().post("MAIN", 7);
        }
        // Finishing the host activity and then LoginActivity removes both screens, whichever tag
        // was posted above.
        Objects.requireNonNull(getActivity()).finish();
        ActivityUtils.finishActivity(LoginActivity.class);
    }

    public final void jumpToLocation() {
        // Posts the same MAIN 2 event as jumpToMain, then opens LocationActivity with true before
        // closing this screen and LoginActivity; jumpToInterest follows the same order with
        // ChooseInterestActivity.
        TagBus.getInstance().post("MAIN", 2);
        LocationActivity.start(getActivity(), true);
        Objects.requireNonNull(getActivity()).finish();
        ActivityUtils.finishActivity(LoginActivity.class);
    }

    public final void jumpToInterest() {
        TagBus.getInstance().post("MAIN", 2);
        ChooseInterestActivity.start(getActivity(), true);
        Objects.requireNonNull(getActivity()).finish();
        ActivityUtils.finishActivity(LoginActivity.class);
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown before the base teardown; the timer is created in
        // initEventAndData, so it exists once the fragment has been set up.
        countDownTimerUtil.cancel();
        super.onDestroy();
    }
}
