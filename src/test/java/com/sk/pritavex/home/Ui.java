package com.sk.pritavex.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sk.pritavex.TestSupport;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Small helpers for driving the app's screens in the tests of this part. */
final class Ui {

    private Ui() {
    }

    /** The next activity of the expected class the screen started (others started before it are passed over). */
    static Intent started(Activity from, Class<?> expected) {
        StringBuilder seen = new StringBuilder();
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
            seen.append(intent).append(' ');
        }
        throw new AssertionError("no " + expected.getSimpleName() + " started; seen: " + seen);
    }

    /** The row a list adapter shows at a position, made and bound by the adapter itself. */
    @SuppressWarnings("unchecked")
    static View bind(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row a list shows at a position, scrolled into view and laid out by the list itself. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestSupport.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            TestSupport.layOut(list);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The dialog shown last (still showing). */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Clicks the confirm button of the alert shown last. */
    static void confirm() {
        TestSupport.click(dialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }
}
