package com.sk.pritavex.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sk.pritavex.TestSupport;
import com.sk.pritavex.widget.DialogLoading;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

/** Small steps the login tests share: typing, clicking, waiting for a toast or a started screen. */
final class Ui {

    private Ui() {
    }

    /**
     * Starts the backend and re-arms ButterKnife's click debounce: it re-enables clicks from a
     * runnable posted to the main looper, which is dropped when a test ends right after a click.
     */
    static void setUp() {
        TestSupport.startBackend();
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks and lets the main looper run, so ButterKnife's click debounce resets. */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the toast text and returns it. */
    static String toast(String expected) {
        TestSupport.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the app starts an activity and returns its intent (checks the class). */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        AtomicReference<Intent> next = new AtomicReference<>();
        TestSupport.waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !expected.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            next.set(intent);
            return intent != null;
        });
        return next.get();
    }

    /** The dialog shown last, once it is showing. */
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
        click(dialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }
}
