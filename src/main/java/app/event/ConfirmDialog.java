/*
 * Wraps an AlertDialog so that each way out, either button or a plain dismissal, ends in at most
 * one onConfirm call; the answered flag is shared by the three handlers to keep that count at one.
 */
package app.event;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

/**
 * Yes/no question of the chat screens (resend, clear history). The answer goes to the
 * ConfirmListener together with the bundle given at construction; closing the dialog any other
 * way counts as no.
 */
public class ConfirmDialog {

    public interface ConfirmListener {
        void onConfirm(boolean confirmed, Bundle bundle);
    }

    public final AlertDialog dialog;
    /**
     * Set before the listener is told, so the dismiss handler, which also runs after a button
     * press closes the dialog, sees it and stays quiet.
     */
    public boolean answered;

    public ConfirmDialog(Context context, int titleRes, int messageRes, Bundle bundle, ConfirmListener listener, boolean showCancel) {
        this(context, context.getString(titleRes), context.getString(messageRes), bundle, listener, showCancel);
    }

    public ConfirmDialog(Context context, String title, String message, Bundle bundle, ConfirmListener listener, boolean showCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (d, which) -> {
                    answered = true;
                    if (listener != null) {
                        listener.onConfirm(true, bundle);
                    }
                });
        // Without showCancel a no can only come from dismissing, such as with the back key.
        if (showCancel) {
            builder.setNegativeButton("取消", (d, which) -> {
                answered = true;
                if (listener != null) {
                    listener.onConfirm(false, bundle);
                }
            });
        }
        dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (!answered && listener != null) {
                answered = true;
                listener.onConfirm(false, bundle);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    /**
     * Dismissing from code before any answer reports false through the dismiss handler.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
