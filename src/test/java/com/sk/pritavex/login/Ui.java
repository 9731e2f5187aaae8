package com.sk.pritavex.login;

import android.app.Dialog;

import com.sk.pritavex.TestSupport;
import com.sk.pritavex.widget.DialogLoading;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/** The dialogs the login tests answer. */
final class Ui {

    private Ui() {
    }

    /** The dialog shown last that is still showing, leaving out the app's loading spinner. */
    static Dialog dialog() {
        AtomicReference<Dialog> shown = new AtomicReference<>();
        TestSupport.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && !(d instanceof DialogLoading)) {
                    shown.set(d);
                }
            }
            return shown.get() != null;
        });
        return shown.get();
    }

    /** Taps the confirm button of the SweetAlert dialog shown last. */
    static void confirmAlert() {
        TestSupport.click(dialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }
}
