/*
 * Shows the order earnings and withdrawal screen. start passes the new-order flag,
 * initEventAndData asks the presenter for account info, and showData stores the returned
 * OrderState and fills in the totals, minimum amount, tips and card text. That stored state gates
 * the actions: withdrawing needs a bound card and a withdrawal password, and without a password
 * the user is sent to OrderBindCardActivity with request code 100. The top-right menu opens the
 * withdrawal history or a change-password dialog. When the bind screen returns RESULT_OK,
 * onActivityResult reloads the account and the bound card.
 */
package com.sk.pritavex.module.manage.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import manage.view.OrderStateView;
import com.sk.pritavex.module.manage.model.BindCardInfo;
import com.sk.pritavex.module.manage.model.OrderState;
import manage.presenter.OrderStatePresenter;
import pritavex.manage.order.ui.CashPasswordChangeListener;
import pritavex.manage.order.ui.CashPasswordListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.Objects;


public class OrderCashActivity extends BaseMvpActivity<OrderStatePresenter> implements OrderStateView {

    @BindView(R.id.tvMoney)
    public EditText tvMoney;
    @BindView(R.id.tvCashMoney)
    public TextView tvCashMoney;
    @BindView(R.id.tvOrderCash)
    public TextView tvOrderCash;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tvRemainingMoney)
    public TextView tvRemainingMoney;
    @BindView(R.id.tvTips)
    public TextView tvTips;
    @BindView(R.id.tvCardInfo)
    public TextView tvCardInfo;
    @BindView(R.id.tvAddCard)
    public TextView tvAddCard;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    @BindView(R.id.tvOrder)
    public TextView tvOrder;
    @BindView(R.id.img_red_cash)
    public ImageView img_red_cash;
    /**
     * This is set each time the menu is shown, and the menu item handlers close the menu through
     * it.
     */
    public CustomPopWindow popWindow;
    /**
     * This is null until showData runs, and the withdraw button and the change-password item do
     * nothing while it is null.
     */
    public OrderState orderState;
    public int mNewOrderIcon;//=1 代表有新单
    public String oldPwd;
    public String pwd1;
    public String pwd2;

    /**
     * initEventAndData reads isNew back with a default of 0, and only the value 1 turns on the red
     * dot.
     */
    public static void start(Context mContext, int isNew) {
        Intent intent = new Intent(mContext, OrderCashActivity.class);
        intent.putExtra("new_order", isNew);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_cash;
    }

    @Override
    public void initEventAndData() {
        initToolBar("订单提现");
        mNewOrderIcon = getIntent().getIntExtra("new_order", 0);
        mPresenter.loadAccountInfo();

        txtMenu.setVisibility(View.VISIBLE);
        // The "more" icon stays as the background of the layout's word, which sizes it.
        txtMenu.setBackgroundResource(R.mipmap.icon_gray_more);
        // The whole right-hand area opens the menu, not only the icon.
        ll_right.setOnClickListener(v -> showPopMenu());
    }


    @OnClick({R.id.tvOrderCash, R.id.tvOrder, R.id.tvAddCard})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tvOrder:
                img_red_cash.setVisibility(View.GONE);
                OrderListActivity.start(mContext);
                break;
            case R.id.tvOrderCash:
                // Taps are ignored until the account info has arrived through showData.
                if (orderState == null) {
                    return;
                }
                if (orderState.getIsBindBank() == 0) {
                    ToastUtils.showShort("请先绑定银行卡");
                    return;
                }
                // With a card but no password, the bind screen opens with the current state so
                // that it shows its password row. The toast appears after the launch.
                if (orderState.getIsSetPaypwd() == 0) {
                    intent = new Intent(mContext, OrderBindCardActivity.class);
                    intent.putExtra("data", orderState);
                    startActivityForResult(intent, 100);
                    ToastUtils.showShort("请先设置提现提密码");
                    return;
                }
                // The withdrawal password dialog opens only when there is both a card and a
                // password.
                showPayDialog();
                break;
            case R.id.tvAddCard:
                intent = new Intent(mContext, OrderBindCardActivity.class);
                // orderState may still be null here, and the bind screen then starts with an empty
                // form.
                intent.putExtra("data", orderState);
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(OrderState orderState) {
        this.orderState = orderState;
        // order_cash_money takes six arguments in this order: total, pay, notPay, aliPay, wxPay
        // and inviteReward. A resource with more placeholders than that would make String.format
        // throw.
        String content = getResources().getString(R.string.order_cash_money);
        String cashMoney = getResources().getString(R.string.cash_money);
        String remainingMoney = getResources().getString(R.string.remaining_money);
        String result = String.format(content, orderState.getTotal(), orderState.getPay(), orderState.getNotPay(),
                orderState.getAliPay(), orderState.getWxPay(), orderState.getInviteReward());
        String cash_money = String.format(cashMoney, orderState.getWithdraw());
        String remaining = String.format(remainingMoney, orderState.getBalance());
        tvRemainingMoney.setText(remaining);
        tvCashMoney.setText(cash_money);
        tvContent.setText(result);
        // The minimum withdrawal amount becomes the starting value of the editable amount field.
        tvMoney.setText(orderState.getMin() + "");
        tvTips.setText(orderState.getTips());
        // The card text is replaced only when a card is bound and present. It shows the number and
        // the bank name but not the holder, so number 123 and bank ABC give "123\nABC ".
        if (orderState.getIsBindBank() != 0) {
            if (orderState.getBankcard() != null) {
                tvAddCard.setText("更换银行卡");
                String bankName = orderState.getBankcard().getBank_user();
                String bankNo = orderState.getBankcard().getBank_no();
                String bankNa = orderState.getBankcard().getBank_name();
                String bankInfo = bankNo + "\n" + bankNa + " ";
                tvCardInfo.setText(bankInfo);
            }
        }

        // mNewOrderIcon is never changed after initEventAndData. While it is 1, every showData
        // call, including the reloads after a bind, shows the dot again; tapping tvOrder hides it
        // until the next call.
        if (mNewOrderIcon == 1) {
            img_red_cash.setVisibility(View.VISIBLE);
        } else {
            img_red_cash.setVisibility(View.GONE);
        }
    }

    @Override
    public void applySuccess() {
    }

    @Override
    public void setBindBankData(BindCardInfo data) {
        // Unlike showData, this text ends with the holder name, so 123, ABC and holder X give
        // "123\nABC X".
        if (data != null) {
            String bankName = data.getBank_user();
            String bankNo = data.getBank_no();
            String bankNa = data.getBank_name();
            String bankInfo = bankNo + "\n" + bankNa + " " + bankName;
            tvCardInfo.setText(bankInfo);
            tvAddCard.setText("更换银行卡");
        }
    }

    @Override
    public void changeSuccess() {
        ToastUtils.showShort("修改密码成功");
    }

    private void showPopMenu() {
        View their = LayoutInflater.from(this).inflate(R.layout.pop_menu_cach_order, null);
        // Both items close the menu first. popWindow is already set by then, because it is
        // assigned right after the menu is shown.
        their.findViewById(R.id.menu1).setOnClickListener(v -> {
            popWindow.dissmiss();
            OrderWithDrawListActivity.start(mContext);
        });

        their.findViewById(R.id.menu2).setOnClickListener(v -> {
            popWindow.dissmiss();
            // Changing the password needs the same loaded state, bound card and existing password
            // as withdrawing. Here, though, a missing password only shows a toast and does not
            // open the bind screen.
            if (orderState == null) {
                return;
            }
            if (orderState.getIsBindBank() == 0) {
                ToastUtils.showShort("请先绑定银行卡");
                return;
            }
            if (orderState.getIsSetPaypwd() == 0) {
                ToastUtils.showShort("您还未设置提现密码");
                return;
            }
            showPayEditDialog();
        });

        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(this);
        builder.setView(their);
        CustomPopWindow popup = builder.create();
        // The x offset is -(int)(ScreenUtils.getScreenWidth() / 3.4); 1080 gives -317. The y offset is 20.
        popup.showAsDropDown(txtMenu, -(int) (ScreenUtils.getScreenWidth() / 3.4), 20);
        popWindow = popup;
    }

    private void showPayDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_pay_pass, null);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        // Width is ScreenUtils.getScreenWidth() / 1.3, truncated; 1080 gives 830.
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText("提现");

        TextView txt_tip = view.findViewById(R.id.txt_tip);
        // The tip line is hidden for withdrawing; the change-password dialog leaves it as the
        // layout sets it.
        txt_tip.setVisibility(View.GONE);

        TextView txt_info = view.findViewById(R.id.txt_info);
        txt_info.setTextColor(Color.parseColor("#209020"));
        txt_info.setText("请输入提现密码");
        GridPasswordView pswView = view.findViewById(R.id.pswView);
        // The keyboard is requested for the grid before the dialog is shown.
        KeyboardUtils.showSoftInput(pswView);
        // This listener gets only the activity and the dialog, while the change-password listener
        // also gets the prompt label and the grid.
        pswView.setOnPasswordChangedListener(new CashPasswordListener(this, dialog));
        dialog.show();
    }

    /**
     * Reset to 1 every time the change-password dialog opens, before its listener is created.
     */
    public int inputCount = 1;

    private void showPayEditDialog() {
        inputCount = 1;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_pay_pass, null);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        // Uses the same width and centering as showPayDialog.
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText("修改提现密码");
        TextView txt_tip = view.findViewById(R.id.txt_tip);
        TextView txt_info = view.findViewById(R.id.txt_info);
        txt_info.setTextColor(Color.parseColor("#209020"));
        // The first prompt asks for the old withdrawal password, where showPayDialog asks for the
        // withdrawal password itself.
        txt_info.setText("请输入旧提现密码");
        GridPasswordView pswView = view.findViewById(R.id.pswView);
        KeyboardUtils.showSoftInput(pswView);
        pswView.setOnPasswordChangedListener(new CashPasswordChangeListener(this, txt_info, dialog, pswView));

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code for both launches of the bind screen. Only a RESULT_OK return,
        // which OrderBindCardActivity sends after a successful bind, reloads both the account info
        // and the card.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPresenter.loadAccountInfo();
            mPresenter.loadBindCard();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
