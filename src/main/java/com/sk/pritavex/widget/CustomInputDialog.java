/*
 * DialogFragment that shows a caller-supplied view in a full-width dialog anchored to the bottom
 * of the screen, with the content behind dimmed by half. Only an instance built with the
 * two-argument constructor has that view; a recreated instance has none and closes itself. A
 * dismiss listener gets this fragment and a Handler created on the thread that builds the dialog.
 */
package com.sk.pritavex.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.sk.pritavex.R;

import app.widget.InputDialogDismissListener;

import java.util.Objects;

public class CustomInputDialog extends DialogFragment {

    public SendBackListener sendBackListener;
    public Dialog dialog;
    public View view;
    public int numconut = 300;
    public String tag = null;

    @SuppressLint("ValidFragment")
    public CustomInputDialog(SendBackListener sendBackListener, View view) {
        this.sendBackListener = sendBackListener;
        this.view = view;
    }

    public CustomInputDialog() {
    }
    /**
     * Works only after onCreateDialog has set dialog; before that, dialog is null and this throws.
     */
    public void setContentView(View contentview){
        dialog.setContentView(contentview);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (view == null) {
            // Restored by the system (e.g. after rotation) without the caller's view: close it, showing nothing.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return null;
        }
        dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        // The 0.5 dim takes effect because FLAG_DIM_BEHIND is added below.
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Handler hanler = new Handler();
        dialog.setOnDismissListener(new InputDialogDismissListener(this, hanler));
        return dialog;
    }

    public void hideSoftkeyboard() {
        try {
            // A missing activity, input service or focused view raises NullPointerException, which
            // is caught, so the call then does nothing.
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(Objects.requireNonNull(getActivity())
                    .getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(Objects.requireNonNull(getActivity().getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (NullPointerException exception) {
        }
    }

    public interface SendBackListener {

    }
}
