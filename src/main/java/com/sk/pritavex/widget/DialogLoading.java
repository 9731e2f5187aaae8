/*
 * Cancelable loading dialog that inflates dialog_loading through BaseDialog and lets its message
 * text be changed at run time.
 */
package com.sk.pritavex.widget;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;

import app.widget.BaseDialog;

import java.util.Objects;

public class DialogLoading extends BaseDialog {
    @BindView(R.id.tv_loading_text)
    public TextView tvText;

    public DialogLoading(Context context) {
        this(context, false);
    }

    public DialogLoading(Context context, boolean setWindow) {
        super(context, R.style.customDialog_loading);
        setAutoSetWindow(setWindow);
        // Clearing the dim flag leaves the screen behind undarkened; a null window throws here.
        Objects.requireNonNull(getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initViews() {
    }

    public void setLoadingText(String text) {
        // tvText is null before binding and after unbind, so text set at those times is ignored.
        if (tvText != null) {
            tvText.setText(text);
        }
    }
}
