// Stands in for AndroidUtilCode 1.x (ToastUtils), whose only published build needs AndroidX:
// shows a toast from any thread, replacing the one still showing.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** Shows the string resource resId (the number itself when it names no string). */
    public static void showShort(int resId) {
        CharSequence text;
        try {
            text = Utils.getApp().getResources().getText(resId);
        } catch (Resources.NotFoundException e) {
            text = String.valueOf(resId);
        }
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        HANDLER.post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(Utils.getApp(), TextUtils.isEmpty(text) ? "null" : text, duration);
            sToast.show();
        });
    }
}
