/*
 * Screen for resetting a password with a phone number and a texted code. A click on get_code
 * checks the number, shows the loading dialog, starts the button's timer and asks AppApi to send a
 * code. A click on login checks the four fields, compares the two passwords and asks AppApi to
 * reset. Both requests pass this activity as the callback with their own tag, 1 or 2. Every
 * callback closes the loading dialog, and only a success with tag 2 shows a toast and finishes the
 * screen.
 */
package com.sk.pritavex.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.sk.pritavex.R;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.view.VerificationCodeButton;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends BaseActivity implements HandleDataCallBack {


    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ed_account)
    EditText edAccount;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.get_code)
    VerificationCodeButton getCode;
    @BindView(R.id.login)
    TextView login;

    private LoadingDialog loadingDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_password;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog created here is shown by the click handlers and closed by every callback, so
        // it has to exist before any click arrives.
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
    }

    @OnClick({R.id.cancel, R.id.get_code, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.get_code:
                // Only an 11-character number starting with "1" passes, for example "13800000000".
                // "23800000000" or a 10-character entry gets the toast instead, and no request is
                // sent.
                if (!TextUtils.isEmpty(edAccount.getText().toString()) &&
                        edAccount.getText().toString().startsWith("1") && edAccount.getText().toString().length() == 11) {
                    loadingDialog.show();
                    // The timer starts before the request is sent, however the request later ends.
                    getCode.startTimer();
                    AppApi.sendCode(edAccount.getText().toString(), 19, this, 1, this);

                } else {
                    Toast.makeText(mContext, "请填写您的手机号码！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login:
                List<EditText> editTexts = new ArrayList<>();
                // Each field's tag is set to its prompt string just before the list is passed to
                // MyUtils.isFormat.
                edAccount.setTag("请输入您的手机号码！");
                newPassword.setTag("请输入您的新密码！");
                confirmPassword.setTag("请再次输入您的密码！");
                edCode.setTag("请输入您的验证码！");
                editTexts.add(edAccount);
                editTexts.add(newPassword);
                editTexts.add(confirmPassword);
                editTexts.add(edCode);
                if (MyUtils.isFormat(mRootView, editTexts)) {
                    // The passwords are compared only after isFormat accepts the fields. A
                    // mismatch shows a snackbar and sends no request.
                    if (newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                        loadingDialog.show();
                        AppApi.resetPassword(newPassword.getText().toString(), confirmPassword.getText().toString(),
                                edAccount.getText().toString(), edCode.getText().toString(), this, 2, this);
                    } else {
                        SnackUtils.showError(mRootView, "两次输入的密码不一致");
                    }
                }
                break;
        }
    }


    @Override
    public void handlerSuccessData(String result, int tag) {
        // The dialog is closed before the tag is checked, so a send-code success with tag 1 only
        // closes it.
        loadingDialog.cancelDialog();
        switch (tag) {
            case 2:
                Toast.makeText(mContext, "密码重置成功！", Toast.LENGTH_SHORT).show();
                finish();
                break;

        }
    }

    @Override
    public void handlerFailData(String failString, int tag) {
        loadingDialog.cancelDialog();

    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }

}
