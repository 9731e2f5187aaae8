/*
 * Runs the phone login screen: the user enters a phone number and either a password or an SMS
 * code, and the fragment checks the input before handing it to the injected presenter. loginType,
 * switched by changeLoginType, picks which presenter call a submit uses and how the second input
 * field behaves. Presenter results come back through the LoginView callbacks: showErrorMsg
 * re-enables the submit button, showSmsSuccess starts the countdown, and loginSuccess records the
 * login and signs in to the chat client with a LoginSuccessCallback. Leaving the screen is done by
 * posting integer codes on TagBus and finishing the host activity.
 */
package com.sk.pritavex.module.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.hyphenate.chat.EMClient;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.widget.superview.SuperButton;

import app.common.cache.TagBus;
import app.common.cache.ImageLoader;
import app.city.CityStore;
import ui.community.contract.LoginView;
import app.login.presenter.LoginPresenter;
import app.login.listener.LoginSuccessCallback;
import app.common.util.PrefsUtil;
import app.common.util.AppUtils;
import app.common.util.DateFormatUtils;
import app.common.util.SmsCountDownTimer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;

import java.util.Date;
import java.util.Objects;

public class LoginFragment extends BaseMvpFragment<LoginPresenter> implements LoginView {

    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.icon_iv)
    public AppCompatImageView iconIv;
    @BindView(R.id.ivImage)
    public AppCompatImageView ivImage;
    @BindView(R.id.code_tv)
    public SuperButton codeTv;
    @BindView(R.id.code_et)
    public EditText codeEt;
    @BindView(R.id.agreement_tv)
    public AppCompatTextView agreementTv;
    @BindView(R.id.login_tv)
    public SuperButton loginTv;
    @BindView(R.id.jump_tv)
    public AppCompatTextView jumpTv;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;
    /**
     * Created in initEventAndData, started only by showSmsSuccess and cancelled in onDestroy.
     */
    public SmsCountDownTimer countDownTimerUtil;
    /**
     * Null until the first submit; each submit refreshes both coordinates from CityStore before
     * calling the presenter.
     */
    public String mLng = null;
    public String mLat = null;
    /**
     * 1 means password login and 2 means SMS-code login; initEventAndData starts it at 1 and
     * changeLoginType switches it.
     */
    public int loginType;
    @BindView(R.id.txt_forgot_pass)
    public TextView txt_forgot_pass;
    @BindView(R.id.txt_login_type)
    public TextView txt_login_type;
    @BindView(R.id.txt_register)
    public TextView txt_register;

    /**
     * The arguments are an empty Bundle, so getArguments() on this fragment is non-null.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        LogUtils.d(PushServiceFactory.getCloudPushService().getDeviceId());
        // Password login is the starting mode, and the skip link is hidden on this screen.
        loginType = 1;
            jumpTv.setVisibility(View.GONE);
        rlBack.setClickable(true);
        rlBack.setOnClickListener(v -> {
            // Without stored login info, MAIN with code 3 is posted on TagBus before leaving, the
            // same as onBackPressedSupport does.
            if (App.getInstance().getLoginInfo() == null) {
                TagBus.getInstance().post("MAIN", 3);
            }
            // Inside MainActivity only the fragment is popped; in any other host the activity is
            // finished as well.
            if (mActivity instanceof MainActivity) {
                pop();
            } else {
                pop();
                mActivity.finish();
            }
        });
        // The query string carries the formatted current time, so the URL changes whenever that
        // formatted value changes.
        ImageLoader.loadPlaceholderImage(mContext, "http://cdn.example/public/user_login.jpg?" + DateFormatUtils.formatTime(new Date().getTime()), ivImage);
        agreementTv.setText(AppUtils.colorizeBookTitle(getString(R.string.s_click_agreement), Objects.requireNonNull(getActivity())));
        // Bound to codeTv with the values 60000 and 1000; nothing runs until showSmsSuccess calls
        // start.
        countDownTimerUtil = new SmsCountDownTimer(codeTv, 60000, 1000);
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Agreement consent gates submit: unchecked makes loginTv unclickable and gray,
            // checked makes it clickable and green.
            if (isChecked) {
                loginTv.setClickable(true);
                loginTv.setBackgroundColor(getResources().getColor(R.color.colorGreen));
            } else {
                loginTv.setClickable(false);
                loginTv.setBackgroundColor(getResources().getColor(R.color.gray_btn_bg_color));
            }
        });
        // Uses the same argument as the password branch of changeLoginType, matching the initial
        // loginType of 1.
        AppUtils.applyInputFilters(codeEt,8);
    }

    @OnClick({R.id.code_tv, R.id.login_tv,R.id.txt_forgot_pass,R.id.txt_login_type,R.id.txt_register,R.id.agreement_tv,R.id.jump_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement_tv:
                NoticeActivity.start(mContext, 2, "用户协议");
                break;
            case R.id.code_tv:
                // The number must pass RegexUtils' exact-mobile check before a code is requested;
                // the countdown is started later in showSmsSuccess, not here.
                String phone = getPhoneNumber();
                boolean isPhoneNumber = RegexUtils.isMobileExact(phone);
                if (isPhoneNumber) {
                    mPresenter.sendCode(phone);
                } else {
                    toast("请输入正确的手机号");
                }
                break;
            case R.id.login_tv:
                // Returns with no message when the agreement is unchecked, since the checkbox
                // listener has already grayed the button in that state.
                if (!checkbox.isChecked()) {
                    return;
                }
                if (TextUtils.isEmpty(getPhoneNumber())) {
                    toast("请输入手机号");
                    return;
                }
                // Holds the password or the SMS code depending on loginType; only the surrounding
                // whitespace is removed.
                String gain = codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(gain)) {
                    toast("请输入验证码或密码");
                    return;
                }
                mLat = CityStore.getLatitude();
                mLng = CityStore.getLongitude();
                boolean isMobile = RegexUtils.isMobileExact(getPhoneNumber());
                if (isMobile) {
                    // Disabled before the request to stop repeated submits; showErrorMsg turns it
                    // back on if the presenter reports an error.
                    loginTv.setClickable(false);
                    // Password mode passes the input as the fifth argument with an empty second
                    // one; code mode passes it as the second argument, with an empty fifth one and
                    // the literal "code". Both calls send the city and the push device id.
                    if(loginType == 1) {
                        mPresenter.loginByPassword(getPhoneNumber(),"",mLng,mLat,gain,CityStore.getCity(),PushServiceFactory.getCloudPushService().getDeviceId());
                    }else {
                        mPresenter.login(getPhoneNumber(), gain, mLng, mLat,"",CityStore.getCity(),"code",PushServiceFactory.getCloudPushService().getDeviceId());
                    }
                } else {
                    toast("请输入正确的手机号");
                }
                break;
            case R.id.txt_login_type:
                changeLoginType();
                break;
            case R.id.txt_register:
                ActivityUtils.startActivity(RegisterActivity.class);

                break;
            case R.id.txt_forgot_pass:
                Intent intent = new Intent(getActivity(), ForgotActivity.class);
                // ForgotActivity receives type 1 in its intent extras.
                intent.putExtra("type",1);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.jump_tv:
                jumpToMain();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the new mode from the label's current text, not from loginType. When the label offers
     * password login, the screen switches to password mode (type 1), hides the code button and
     * relabels itself to offer code login. Any other text switches to code mode (type 2). Each
     * switch clears the field, then resets the hint, the input type and the filter argument: 8 for
     * passwords and 6 for codes.
     */
    private void changeLoginType() {
        if (txt_login_type.getText().toString().equals("使用密码登录")) {
            loginType = 1;
            codeTv.setVisibility(View.GONE);
            txt_login_type.setText("使用验证码登录");
            codeEt.setHint("请输入密码");
            codeEt.setText("");
            codeEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            AppUtils.applyInputFilters(codeEt,8);
        } else {
            loginType = 2;
            codeTv.setVisibility(View.VISIBLE);
            txt_login_type.setText("使用密码登录");
            codeEt.setText("");
            codeEt.setHint("请输入验证码");
            codeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.applyInputFilters(codeEt,6);
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Undoes the setClickable(false) made on submit, so the user can retry.
        loginTv.setClickable(true);
    }

    @Override
    public void showSmsSuccess() {
        toast("验证码已发送，请查收");
        countDownTimerUtil.start();
        // Focus is enabled before requestFocus so that the cursor can land in the code field once
        // the code is sent.
        codeEt.setFocusable(true);
        codeEt.setFocusableInTouchMode(true);
        codeEt.requestFocus();
    }

    @Override
    public void loginSuccess(LoginInfo data) {
        // Stores logout as false and sets the JPush alias to the chat user name with sequence 1.
        // It then starts the asynchronous chat login, whose callback receives this fragment and
        // the login data.
        PrefsUtil.putBoolean("logout", false);
        JPushInterface.setAlias(App.getInstance(), 1, data.getHxname());
        //登录环信
        EMClient.getInstance().login(data.getHxname(), data.getHxpwd(), new LoginSuccessCallback(this, data));
    }

    /**
     * Empty: this fragment takes no action on the community-login callbacks of LoginView, and the
     * same holds for the other empty overrides below.
     */
    @Override
    public void loginCommunitySuccess(CommunityLoginInfo data) {
    }

    /**
     * Re-reads the field on every call, trimmed of surrounding spaces; the submit branch calls it
     * several times.
     */
    public String getPhoneNumber() {
        return phoneEt.getText().toString().trim();
    }

    /**
     * MAIN 2 is always posted first. The first of EventDetailActivity, NewsDetailActivity or
     * SecondHandDetailActivity found in the stack, checked in that order, then gets its own tag
     * with 2, and MAIN 7 is skipped; with none of them present, MAIN 7 is posted. Example: with
     * both news and second-hand detail open, the posts are MAIN 2 and then ZIXUN 2 only. The host
     * activity is finished in every case.
     */
    public final void jumpToMain() {
        boolean needJumpToMain = true;
        //解决跳转逻辑：
        //从详情页-》资讯，二手，活动，那么跳到那边去
        TagBus.getInstance().post("MAIN", 2);
        if (ActivityUtils.isActivityExistsInStack(EventDetailActivity.class)) {
            needJumpToMain = false;
            TagBus.getInstance().post("EVENT", 2);
        }else if (ActivityUtils.isActivityExistsInStack(NewsDetailActivity.class)) {
            needJumpToMain = false;
            TagBus.getInstance().post("ZIXUN", 2);
        }else if (ActivityUtils.isActivityExistsInStack(SecondHandDetailActivity.class)) {
            needJumpToMain = false;
            TagBus.getInstance().post("SECONDHAND", 2);
        }
        if (needJumpToMain) {
            TagBus.getInstance().post("MAIN", 7);
        }
        Objects.requireNonNull(getActivity()).finish();
    }


    @Override
    public void showCommunitySmsSuccess() {

    }

    @Override
    public void onResult() {

    }

    @Override
    public void getApplyInfo(ApplyInfo applyInfos) {
    }

    @Override
    public void managerPayError(CommunityLoginInfo data) {

    }


    @Override
    public void onDestroy() {
        // The timer exists only after initEventAndData has run, hence the null check; it is
        // cancelled before super.onDestroy so that no further ticks follow.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        super.onDestroy();
    }
    @Override
    public boolean onBackPressedSupport() {
        // Mirrors the back button in rlBack: without login info, MAIN 3 is posted before the
        // default back handling.
        if (App.getInstance().getLoginInfo() == null) {
            TagBus.getInstance().post("MAIN", 3);
        }
        return super.onBackPressedSupport();
    }
    /**
     * Both jump methods post MAIN 2, start their screen with true as the flag, and finish the host
     * activity.
     */
    public final void jumpToLocation() {
        TagBus.getInstance().post("MAIN", 2);
        LocationActivity.start(getActivity(), true);
        Objects.requireNonNull(getActivity()).finish();
    }

    public final void jumpToInterest() {
        TagBus.getInstance().post("MAIN", 2);
        ChooseInterestActivity.start(getActivity(), true);
        Objects.requireNonNull(getActivity()).finish();
    }
}
