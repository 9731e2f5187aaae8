package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.sk.pritavex.widget.InputDialog;

/**
 * Keeps the comment dialog's content field in step with what is typed, so the text is at hand
 * before the dialog closes.
 */
public class InputDialogTextWatcher implements TextWatcher {
	public final InputDialog inputDialog;

	public InputDialogTextWatcher(InputDialog inputDialog) {
		this.inputDialog = inputDialog;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		inputDialog.content = s.toString();
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}
}
