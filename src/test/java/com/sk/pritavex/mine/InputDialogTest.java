/*
 * A Robolectric test that shows CustomInputDialog in a bare FragmentActivity and then recreates
 * the activity, as a turn of the phone does. It checks that the dialog fragment is gone after the
 * restore and that no second dialog was ever shown.
 */
package com.sk.pritavex.mine;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.sk.pritavex.widget.CustomInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom input dialog across a turn of the phone. */
@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {

    /** Restored without the caller's view, the dialog closes instead of crashing or showing empty. */
    @Test
    public void restoredDialogCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The dialog is shown under the tag "input", so the recreated activity can look it up by
        // that tag.
        new CustomInputDialog(null, new TextView(screen.get())).show(screen.get().getSupportFragmentManager(), "input");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // recreate tears down the activity and builds it again from its saved state, and that
        // state includes the dialog fragment.
        FragmentActivity turned = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("input"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // getShownDialogs counts every dialog shown in this test, so a count of 1 means the
        // restore never showed a dialog of its own.
        assertEquals("no empty dialog shown on restore", 1, ShadowDialog.getShownDialogs().size());
    }
}
