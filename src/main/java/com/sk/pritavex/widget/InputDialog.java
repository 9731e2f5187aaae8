/*
 * Bottom comment dialog built on DialogFragment. It shows a hint, prefilled text and a send
 * button. The typed text goes to SendBackListener on send and to SaveContentListener on dismiss,
 * where it can be kept and later passed back as lastContent. Text changes go to
 * InputDialogTextWatcher, and the keyboard is hidden 200 ms after dismissal.
 */
package com.sk.pritavex.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.pritavex.R;

import app.widget.InputDialogTextWatcher;

import java.util.Objects;

/**
 * 重新定义的评论dialog,利用DialogFragment实现
 *
 */
public class InputDialog extends DialogFragment {

    public String texthint;
    public SendBackListener sendBackListener;
    public SaveContentListener saveContentListener;
    public Dialog dialog;
    public LinearLayout ll_content;
    public EditText inputDlg;
    public int numconut = 300;
    public String tag = null;
    /**
     * Defaults to empty, so setText in onCreateDialog gets a non-null value when the shorter
     * constructors are used.
     */
    public String lastContent = "";
    public String content;

    public InputDialog() {
    }

    /**
     * This constructor leaves saveContentListener null, so dismissing saves nothing.
     */
    @SuppressLint("ValidFragment")
    public InputDialog(String texthint, SendBackListener sendBackListener) {
        this.texthint = texthint;
        this.sendBackListener = sendBackListener;
    }

    @SuppressLint("ValidFragment")
    public InputDialog(String texthint, String lastContent, SendBackListener sendBackListener, SaveContentListener saveContentListener) {
        this.lastContent = lastContent;
        this.texthint = texthint;
        this.sendBackListener = sendBackListener;
        this.saveContentListener = saveContentListener;
    }

    /**
     * Returns null until onCreateDialog has run.
     */
    public LinearLayout getLl_content() {
        return ll_content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentview = View.inflate(getActivity(), R.layout.comment_dialog_layout, null);
        ll_content = contentview.findViewById(R.id.ll_content);
        dialog.setContentView(contentview);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        // FLAG_DIM_BEHIND is still added below, but with a dim amount of 0 the content behind is
        // not darkened.
        lp.dimAmount = 0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        inputDlg = contentview.findViewById(R.id.dialog_comment_content);
        // A null texthint, as left by the no-argument constructor, shows no hint.
        inputDlg.setHint(texthint);
        inputDlg.setText(lastContent);
        TextView tv_send = contentview.findViewById(R.id.dialog_comment_send);
        inputDlg.addTextChangedListener(new InputDialogTextWatcher(this));
        tv_send.setOnClickListener(v -> {
            // Sends the current text without dismissing. The listener receives the dialog to close
            // it; with no listener set the tap does nothing.
            if (InputDialog.this.sendBackListener != null) {
                InputDialog.this.sendBackListener.onSend(InputDialog.this.dialog, InputDialog.this.inputDlg.getText().toString());
            }
        });
        inputDlg.setFocusable(true);
        inputDlg.setFocusableInTouchMode(true);
        inputDlg.requestFocus();


        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // inputDlg is set in onCreateDialog, so this depends on the dialog having been created.
        // The text is saved whether or not it was sent.
        content = inputDlg.getText().toString();
        if (saveContentListener != null) {
            saveContentListener.onSaveContent(content);
        }
        // The activity is captured now because after super.onDismiss the fragment may be detached,
        // and getActivity could return null when the delayed task runs.
        Activity activity = getActivity();
        new Handler().postDelayed(() -> hideSoftkeyboard(activity), 200);
        super.onDismiss(dialog);
    }

    public void hideSoftkeyboard(Activity activity) {
        try {
            // A null activity or no focused view raises NullPointerException, which is caught, so
            // the call does nothing.
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(activity).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (NullPointerException exception) {
        }
    }

    public interface SendBackListener {
        /**
         * inputText may be empty, since nothing here checks it before the call.
         */
        void onSend(Dialog dialog, String inputText);
    }

    public interface SaveContentListener {
        void onSaveContent(String inputText);
    }
}
