/*
 * Click handler for SingleButtonDialog's button. It reports a positive-button click to the
 * builder's listener, if one is set, and then always dismisses the dialog.
 */
package app.widget;

import android.content.DialogInterface;
import android.view.View;

public class DialogButtonClickListener implements View.OnClickListener {
    public final SingleButtonDialog.Builder builder;

    public DialogButtonClickListener(SingleButtonDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (SingleButtonDialog.Builder.getListener(builder) != null) {
            // The callback runs before dismiss, so the listener gets the dialog while it is still
            // showing.
            SingleButtonDialog.Builder.getListener(builder).onClick(SingleButtonDialog.Builder.getDialog(builder), DialogInterface.BUTTON_POSITIVE);
        }
        SingleButtonDialog.Builder.getDialog(builder).dismiss();
    }
}
