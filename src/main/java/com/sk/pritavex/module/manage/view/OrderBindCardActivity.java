/*
 * Lets the user enter or correct a bank card (holder name, bank name and card number), request an
 * SMS code and, when the incoming OrderState has no withdrawal password set, create one in a
 * dialog before saving. initEventAndData fills the form from the "data" extra. Tapping the code
 * button calls the presenter's sendSms, and the getSms callback starts a countdown that keeps the
 * button disabled until it completes, while showErrorMsg re-enables it at once. Saving checks
 * every field, then passes pwd1 to bindCard, and bindSuccess returns RESULT_OK so the calling
 * screen can reload.
 */
package com.sk.pritavex.module.manage.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import manage.view.BindCardView;
import com.sk.pritavex.module.manage.model.OrderState;
import manage.presenter.BindCardPresenter;
import pritavex.manage.order.ui.BindCardPasswordListener;
import com.sk.pritavex.widget.superview.SuperButton;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements BindCardView so the presenter reports back through getSms, bindSuccess and
 * showErrorMsg.
 */
public class OrderBindCardActivity extends BaseMvpActivity<BindCardPresenter> implements BindCardView {

    @BindView(R.id.edBindName)
    public EditText edBindName;
    @BindView(R.id.edBank)
    public EditText edBank;
    @BindView(R.id.edNumber)
    public EditText edNumber;
    @BindView(R.id.btnSave)
    public Button btnSave;
    @BindView(R.id.edCode)
    public EditText edCode;
    @BindView(R.id.code_tv)
    public SuperButton codeTv;
    @BindView(R.id.rl_code)
    public RelativeLayout rlCode;
    @BindView(R.id.txt_pay_pass)
    public TextView txt_pay_pass;
    @BindView(R.id.ll_pay_pass)
    public LinearLayout ll_pay_pass;
    /**
     * Holds the running countdown so a new countdown or onDestroy can cancel it; it is null until
     * the first code is sent.
     */
    public Disposable mdDisposable;
    /**
     * Public, like pwd1 and pwd2, and reset to 1 whenever showPayEditDialog opens the password
     * dialog, whose listener is given this activity.
     */
    public int inputCount = 1;
    /**
     * Both start empty. The save check treats the password as missing only while both are empty,
     * and only pwd1 is sent to bindCard.
     */
    public String pwd1 = "", pwd2 = "";

    @Override
    public int getLayout() {
        return R.layout.activity_order_bind_card;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        setToolBar("银行卡", true);

        // OrderCashActivity passes its OrderState under "data", and it can be null there, for
        // example when the add-card button is tapped before the account has loaded. In that case
        // the form stays empty and the password row keeps its layout visibility.
        OrderState orderState = getIntent().getParcelableExtra("data");
        if (orderState != null) {
            // The form is filled in only when a card is already bound, and the code row is then
            // made visible.
            if (orderState.getBankcard() != null) {
                edNumber.setText(orderState.getBankcard().getBank_no());
                edBank.setText(orderState.getBankcard().getBank_name());
                edBindName.setText(orderState.getBankcard().getBank_user());
                rlCode.setVisibility(View.VISIBLE);
            }
            LogUtils.d("orderState " + orderState.getIsSetPaypwd());
            // getIsSetPaypwd 0 shows the row for setting a password; any other value hides it,
            // which also skips the password check on save.
            ll_pay_pass.setVisibility(orderState.getIsSetPaypwd() == 0 ? View.VISIBLE : View.GONE);
        }

        // throttleFirst drops further taps within one second of the first. The button is made
        // unclickable right after sending; getSms then runs the countdown that re-enables it, and
        // showErrorMsg re-enables it at once.
        RxView.clicks(codeTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mPresenter.sendSms(App.getInstance().getCommunityLoginInfo().getContact());
            codeTv.setClickable(false);
        });

    }

    @SuppressLint("SetTextI18n")
    public void countDown(long second) {
        // The label is second minus the emitted value; with second 60 and value 0 it reads "60s".
        // On completion the label resets and the button is enabled again.
        if (mdDisposable != null) {
            // Any earlier timer is cancelled first so that two countdowns never write the label at
            // the same time.
            mdDisposable.dispose();
        }
        // Emits 0 to 59, the first at once and then one per second, so the countdown lasts 60
        // ticks. Ticks are moved to the main thread because they touch the view.
        mdDisposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> codeTv.setText(second - aLong + "s")).doOnComplete(() -> {
                    codeTv.setText("重新获取");
                    codeTv.setClickable(true);
                }).subscribe();
    }

    @Override
    public void onDestroy() {
        if (mdDisposable != null) {
            // Stops the timer so it cannot update codeTv after the activity is gone.
            mdDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // The code button was disabled on tap, so any reported error lets the user request a code
        // again.
        codeTv.setClickable(true);
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.btnSave, R.id.txt_pay_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_pay_pass:
                showPayEditDialog();
                break;
            case R.id.btnSave:
                // Checks run in form order and stop at the first empty field with a toast. Values
                // are trimmed, so input made only of spaces counts as empty.
                String name = edBindName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    toast("请填写持卡人姓名");
                    return;
                }
                String bank = edBank.getText().toString().trim();
                if (TextUtils.isEmpty(bank)) {
                    toast("请填写银行名称");
                    return;
                }
                String number = edNumber.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    toast("请填写卡号");
                    return;
                }

                String code = edCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请填写验证码");
                    return;
                }

                // The password is demanded only while its row is visible, that is, when the
                // incoming state had getIsSetPaypwd 0.
                if (ll_pay_pass.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(pwd1) && TextUtils.isEmpty(pwd2)) {
                        toast("请设置提现密码");
                        return;
                    }
                }
                // If the password dialog was never used, pwd1 is still the empty string it started
                // with.
                mPresenter.bindCard(name, bank, number, pwd1, code);

                break;
        }
    }

    /**
     * 提醒用户设置提现密码
     */
    private void showPayEditDialog() {
        // inputCount is reset before the new dialog and its listener are created. The listener
        // receives the activity, the info label, the dialog and the grid view.
        inputCount = 1;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_pay_pass, null);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        // Width is ScreenUtils.getScreenWidth() / 1.3, truncated; 1080 gives 830.
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_tip = view.findViewById(R.id.txt_tip);
        TextView txt_info = view.findViewById(R.id.txt_info);
        txt_info.setTextColor(Color.parseColor("#209020"));
        txt_info.setText("请输入提现密码");
        GridPasswordView pswView = view.findViewById(R.id.pswView);
        pswView.setOnPasswordChangedListener(new BindCardPasswordListener(this, txt_info, dialog, pswView));

        dialog.show();
    }

    @Override
    public void bindSuccess(String msg) {
        toast(msg);
        // OrderCashActivity's onActivityResult waits for RESULT_OK with request code 100 before it
        // reloads the account and the card.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getSms() {
        ToastUtils.showShort("验证码已发送");
        // The countdown starts only after the presenter reports that the code was sent.
        countDown(60);
    }

}
