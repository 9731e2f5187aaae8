/*
 * Signs in with the phone number and the code field through the presenter, then reacts to its
 * results. On loginCommunitySuccess it opens CommunityManagerActivity and closes the host. On
 * managerPayError it shows a renewal prompt that leads to a bottom-sheet payment dialog, whose pay
 * button calls createOrder. onResult closes that dialog and calls loginByCode again with whatever
 * the fields hold at that moment. A "status" argument controls whether the skip button, which
 * calls loadUserInfo, is shown. The login button only works while the agreement checkbox is
 * ticked.
 */
package com.sk.pritavex.module.login.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.widget.superview.SuperButton;
import com.sk.pritavex.widget.superview.SuperTextView;

import app.common.cache.ImageLoader;
import ui.community.contract.LoginView;
import app.login.presenter.LoginPresenter;
import app.common.util.AppUtils;
import app.common.util.DateFormatUtils;
import app.common.util.DialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Date;
import java.util.Objects;

public class LoginCommunityFragment extends BaseMvpFragment<LoginPresenter> implements LoginView {

    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.code_et)
    public EditText codeEt;
    @BindView(R.id.icon_iv)
    public AppCompatImageView iconIv;
    @BindView(R.id.login_tv)
    public SuperButton loginTv;
    @BindView(R.id.txt_forgot_pass)
    public AppCompatTextView txt_forgot_pass;
    @BindView(R.id.rl_back)
    public RelativeLayout rl_back;
    @BindView(R.id.jump_tv)
    public AppCompatTextView jumpTv;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.agreement_tv)
    public AppCompatTextView agreementTv;
    @BindView(R.id.ivImage)
    public AppCompatImageView ivImage;
    /**
     * Kept so onResult can close the payment dialog that showPayDialog created.
     */
    public Dialog dialogPay;
    /**
     * Read from the arguments in initEventAndData; 1 shows the skip button.
     */
    public int status;


    /**
     * Starts with empty arguments; the host activity may replace them with its intent extras.
     */
    public static LoginCommunityFragment newInstance() {
        Bundle args = new Bundle();
        LoginCommunityFragment fragment = new LoginCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_login;
    }


    @Override
    public void initEventAndData() {
        super.initEventAndData();

        // A missing "status" counts as 1; any other value hides the skip button.
        status = getArguments().getInt("status", 1);
        if (status == 1) {
            jumpTv.setVisibility(View.VISIBLE);
        } else {
            jumpTv.setVisibility(View.GONE);
        }

        // Appends the formatted current time to the image address, so each load requests a
        // different URL.
        ImageLoader.loadPlaceholderImage(mContext, "http://img.app.example/public/community_login.jpg?" + DateFormatUtils.formatTime(new Date().getTime()), ivImage);
        // Prefills the phone field only when stored login info exists.
        if (App.getInstance().getLoginInfo()!=null)phoneEt.setText(App.getInstance().getLoginInfo().getPhone());

        agreementTv.setText(getAgreeMsg(getString(R.string.s_click_agreement)));

        // Ticking enables the login button and turns it green, and unticking disables it and turns
        // it grey. The click handler also checks the box, so the rule holds even before this
        // listener has fired.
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
     * Colors from the last "《" to the end of the string; for "read 《terms》", the span starts at
     * index 5 and covers "《terms》". The string must contain "《", because setSpan rejects a start
     * of -1.
     */
    public SpannableStringBuilder getAgreeMsg(String string) {
        SpannableStringBuilder strSpan = new SpannableStringBuilder(string);
        int start = string.lastIndexOf("《");
        strSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGreen)), start, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return strSpan;
    }

    @OnClick({R.id.txt_forgot_pass, R.id.jump_tv, R.id.login_tv, R.id.agreement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement_tv:
                NoticeActivity.start(mContext, 2, "用户协议");
                break;
            case R.id.jump_tv:
                mPresenter.loadUserInfo();
                break;
            case R.id.login_tv:
                // An unticked agreement makes the tap do nothing, without any message.
                if (!checkbox.isChecked()) return;
                if (TextUtils.isEmpty(getPhoneNumber())) {
                    toast("请输入手机号");
                    return;
                }
                String gain = codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(gain)) {
                    toast("请输入密码");
                    return;
                }
                // Checks run in order: empty phone, empty code, then the exact mobile-number
                // format. Only input that passes all three reaches loginByCode.
                boolean isMobile = RegexUtils.isMobileExact(getPhoneNumber());
                if (isMobile) {
                    mPresenter.loginByCode(getPhoneNumber(), gain);
                } else {
                    toast("请输入正确的手机号");
                }

                break;
            case R.id.txt_forgot_pass:
                ActivityUtils.startActivity(ForgotActivity.class);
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

    }

    @Override
    public void loginCommunitySuccess(CommunityLoginInfo data) {
        ActivityUtils.startActivity(CommunityManagerActivity.class);
        Objects.requireNonNull(getActivity())
                .finish();
    }

    public String getPhoneNumber() {
        return phoneEt.getText().toString().trim();
    }

    @Override
    public void showSmsSuccess() {

    }

    @Override
    public void showCommunitySmsSuccess() {

    }

    @Override
    public void getApplyInfo(ApplyInfo applyInfos) {
        Intent intent = new Intent(mContext, AuthCommunityActivity.class);
        intent.putExtra("info", applyInfos);
        // Passes the apply info to AuthCommunityActivity and starts it with request code 101.
        startActivityForResult(intent, 101);
    }

    @Override
    public void managerPayError(CommunityLoginInfo data) {
        // Inflates the prompt's body with no parent and hands it to the alert. Confirming
        // dismisses the alert and opens the payment sheet with the same login data.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_text_content, null);


        DialogUtils.showAlertWithView(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", view, "续费", "取消", sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            showPayDialog(data);
        });

    }

    @Override
    public void onResult() {
        // Closes the payment sheet only if it is still showing, then calls loginByCode again with
        // the current field values.
        if (dialogPay != null && dialogPay.isShowing()) {
            dialogPay.dismiss();
        }
        mPresenter.loginByCode(getPhoneNumber(), codeEt.getText().toString().trim());
    }

    @SuppressLint("SetTextI18n")
    private void showPayDialog(CommunityLoginInfo data) {
        // Builds a new sheet on every call and overwrites dialogPay, so onResult only reaches the
        // most recent one.
        dialogPay = new BottomSheetDialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);
        View contentView = View.inflate(getActivity(), R.layout.dialog_pay_community_fragment_price, null);
        SuperTextView stWeChat = contentView.findViewById(R.id.stWeChat);
        SuperTextView stAliPay = contentView.findViewById(R.id.stAliPay);
        Button btn_pay = contentView.findViewById(R.id.btn_pay);
        TextView txt_price = contentView.findViewById(R.id.txt_price);
        TextView txt_market_price = contentView.findViewById(R.id.txt_market_price);
        txt_market_price.setVisibility(View.VISIBLE);

        // Shows the price and the market price per year. The market price is struck through by
        // OR-ing STRIKE_THRU_TEXT_FLAG into its existing paint flags, so its other flags stay set.
        txt_price.setText("¥ " + data.getPrice() + "/年");
        txt_market_price.setText("¥ " + data.getMarket_price() + "/年");
        txt_market_price.getPaint().setFlags(txt_market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView agreement_tv = contentView.findViewById(R.id.agreement_tv);
        CheckBox checkbox = contentView.findViewById(R.id.checkbox);

        agreement_tv.setText(AppUtils.colorizeBookTitle(getString(R.string.s_click_agreement_pay), Objects.requireNonNull(getActivity())));
        agreement_tv.setOnClickListener(v -> NoticeActivity.start(getActivity(),  3, "支付协议"));

        // The agreement starts ticked, so the pay button starts enabled; unticking greys it out
        // and disables it.
        checkbox.setChecked(true);
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                btn_pay.setClickable(true);
                btn_pay.setBackgroundColor(Color.parseColor("#209020"));
            } else {
                btn_pay.setBackgroundColor(Color.parseColor("#b8b8b8"));
                btn_pay.setClickable(false);
            }
        });


        dialogPay.setContentView(contentView);
        Objects.requireNonNull(dialogPay.getWindow()).setWindowAnimations(R.style.BottomDialog_Animation);
        // The two options act as a single choice. The first is preselected; tapping a row checks
        // it and clears the other, and checking either box clears the other box.
        stWeChat.setCbChecked(true);
        stAliPay.setCbChecked(false);
        stWeChat.setOnClickListener(v -> {
            stAliPay.setCbChecked(false);
            stWeChat.setCbChecked(true);
        });
        stAliPay.setOnClickListener(v -> {
            stAliPay.setCbChecked(true);
            stWeChat.setCbChecked(false);
        });
        stWeChat.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stAliPay.setCbChecked(false);
            }
        });
        stAliPay.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stWeChat.setCbChecked(false);
            }
        });

        iv_close.setOnClickListener(v -> dialogPay.dismiss());
        // Pay first requires the app for the chosen method to be installed, then shows loading and
        // calls createOrder. The method is "1" for the first option and "2" otherwise, the price
        // is passed twice, and the uid goes as a string. With the second option and a price of 99,
        // the call is createOrder(activity, "2", 99, "1", 99, authId, uid). The button is then
        // disabled so another tap cannot send a second order.
        btn_pay.setOnClickListener(v -> {
            if (stWeChat.getCbisChecked()) {
                boolean isWeChatInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm");
                if (!isWeChatInstall) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
            } else {
                boolean isAliPayInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.eg.android.AlipayGphone");
                if (!isAliPayInstall) {
                    toast("请先安装支付宝客户端");
                    return;
                }
            }
            stateLoading();
            mPresenter.createOrder(getActivity(), stWeChat.getCbisChecked() ? "1" : "2", data.getPrice(), "1", data.getPrice(), data.getAuthId(), data.getUid()+"");
            btn_pay.setClickable(false);
        });

        dialogPay.show();
    }
}
