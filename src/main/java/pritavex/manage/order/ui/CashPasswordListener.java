/*
 * Submits a withdrawal once the password grid is full, first checking the amount typed in the
 * activity's tvMoney against orderState's minimum. An amount below the minimum shows orderState's
 * tips as a toast. Otherwise the presenter's applyWithdraw gets the password, the trimmed amount
 * text and the dialog.
 */
package pritavex.manage.order.ui;

import android.app.Dialog;
import android.text.TextUtils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.sk.pritavex.module.manage.view.OrderCashActivity;

public class CashPasswordListener implements GridPasswordView.OnPasswordChangedListener {

    public final OrderCashActivity activity;
    public final Dialog dialog;

    public CashPasswordListener(OrderCashActivity context, Dialog dialog) {
        this.activity = context;
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(String psw) {

    }

    @Override
    public void onInputFinish(String psw) {
        try {
            String money = activity.tvMoney.getText().toString().trim();
            // An empty field counts as 0 and does not throw, so it fails the check whenever the
            // minimum is above 0. With a minimum of 100, the text "50" gives 50 < 100 and only the
            // tips toast is shown.
            double m = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
            if (m < activity.orderState.getMin()) {
                activity.toast(activity.orderState.getTips());
            } else {
                // The trimmed text, not the parsed double, is sent, and the dialog is passed on
                // rather than dismissed here.
                activity.mPresenter.applyWithdraw(psw, money, dialog);
            }
        } catch (Exception e) {
            // A non-numeric amount throws here, and then a toast is shown and no request is sent.
            e.printStackTrace();
            activity.toast("请输入正确的提现金额");
        }

    }
}
