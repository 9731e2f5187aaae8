/*
 * Runs a three-entry change-password dialog: the old password, then the new one, then the new one
 * again. Progress is kept in the activity's inputCount, which is expected to start at 1, and the
 * entries are stored in oldPwd, pwd1 and pwd2. When the two new entries match, the dialog closes
 * and the presenter's changePassword gets the old and new values. On a mismatch, every stored
 * entry is cleared and the flow restarts at step 1.
 */
package pritavex.manage.order.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.sk.pritavex.module.manage.view.OrderCashActivity;

public class CashPasswordChangeListener implements GridPasswordView.OnPasswordChangedListener {

    public final OrderCashActivity activity;
    public final TextView tipView;
    public final Dialog dialog;
    public final GridPasswordView passwordView;

    public CashPasswordChangeListener(OrderCashActivity context, TextView tipView,
                                      Dialog dialog, GridPasswordView passwordView) {
        this.activity = context;
        this.tipView = tipView;
        this.dialog = dialog;
        this.passwordView = passwordView;
    }

    @Override
    public void onTextChanged(String psw) {

    }

    @Override
    public void onInputFinish(String psw) {
        // Steps 1 and 2 each store their entry and advance the count, so entries are taken in the
        // order 1, 2, 3.
        if (activity.inputCount == 1) {
            activity.inputCount++;
            activity.oldPwd = psw;
            tipView.setText("请输入新提现密码");
            tipView.setTextColor(Color.parseColor("#209020"));
        } else if (activity.inputCount == 2) {
            activity.inputCount++;
            activity.pwd1 = psw;
            tipView.setTextColor(Color.parseColor("#209020"));
            tipView.setText("请再次输入新提现密码");
        } else if (activity.inputCount == 3) {
            activity.pwd2 = psw;
            if (!activity.pwd1.equals(activity.pwd2)) {
                tipView.setTextColor(Color.parseColor("#fd3d52"));
                tipView.setText("两次密码输入不一致,请重新输入");
                // The reset also clears oldPwd, so the user has to start again from the old
                // password. For example, old "111111" followed by new entries "222222" and
                // "333333" leads back to step 1.
                activity.inputCount = 1;
                activity.pwd1 = "";
                activity.pwd2 = "";
                activity.oldPwd = "";
            } else {
                dialog.dismiss();
                //修改提现密码
                activity.mPresenter.changePassword(activity.oldPwd, activity.pwd1);
            }
        }
        // Runs passwordView's clearPassword 500 ms later on this thread's looper for every entry. Counts
        // outside 1 to 3 change nothing else.
        new Handler().postDelayed(passwordView::clearPassword, 500);
    }

}
