/*
 * Runs a two-entry set-password flow in a grid password dialog, keeping its progress in the
 * activity's inputCount, pwd1 and pwd2 fields. The first finished entry is stored in pwd1 and the
 * user is asked to type it again. The second entry is compared with the first: a match closes the
 * dialog, and a mismatch resets the flow to the first step.
 */
package pritavex.manage.order.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.sk.pritavex.module.manage.view.OrderBindCardActivity;

public class BindCardPasswordListener implements GridPasswordView.OnPasswordChangedListener {

    public final OrderBindCardActivity activity;
    public final TextView tipView;
    public final Dialog dialog;
    public final GridPasswordView passwordView;

    public BindCardPasswordListener(OrderBindCardActivity context, TextView tipView,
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
        // Any count other than 2 is treated as a first entry, so a count of 0 or 1 both take the
        // else branch and raise the counter.
        if (activity.inputCount == 2) {
            activity.pwd2 = psw;
            if (!activity.pwd1.equals(activity.pwd2)) {
                this.tipView.setTextColor(Color.parseColor("#fd3d52"));
                this.tipView.setText("两次密码输入不一致,请重新输入");
                // Setting the count back to 1, not 0, means the next entry takes the else branch
                // and raises it to 2, so the entry after that is compared again.
                activity.inputCount = 1;
                activity.pwd1 = "";
                activity.pwd2 = "";
                activity.txt_pay_pass.setText("");
            } else {
                this.dialog.dismiss();
                // Six asterisks stand in for the chosen password on screen, while the real value
                // stays in pwd1 and pwd2 on the activity.
                activity.txt_pay_pass.setText("******");
            }
        } else {
            activity.inputCount++;
            activity.pwd1 = psw;
            this.tipView.setTextColor(Color.parseColor("#209020"));
            this.tipView.setText("请再次输入提现密码");
        }
        // Runs passwordView's clearPassword 500 ms later on this thread's looper, after either branch.
        new Handler().postDelayed(passwordView::clearPassword, 500);
    }

}
