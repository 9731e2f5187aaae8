/*
 * When a CustomInputDialog is dismissed, hides its soft keyboard 200 ms later.
 */
package app.widget;

import android.content.DialogInterface;
import android.os.Handler;

import com.sk.pritavex.widget.CustomInputDialog;

public class InputDialogDismissListener implements DialogInterface.OnDismissListener {
	public final CustomInputDialog inputDialog;
	public final Handler handler;


	public InputDialogDismissListener(CustomInputDialog inputDialog, Handler handler) {
		this.inputDialog = inputDialog;
		this.handler = handler;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// The hide runs later on the Handler's thread, not inside the dismiss callback.
		handler.postDelayed(() -> inputDialog.hideSoftkeyboard(), 200);
	}
}
