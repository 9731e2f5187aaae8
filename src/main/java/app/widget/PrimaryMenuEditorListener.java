/*
 * Sends the chat input's text when the keyboard reports a send action, or when Enter is pressed
 * while the menu's input-active flag is set. The text field is then cleared and the text is passed
 * to the menu's listener.
 */
package app.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.hyphenate.util.EMLog;
import com.sk.pritavex.widget.CustomChatPrimaryMenu;

public class PrimaryMenuEditorListener implements TextView.OnEditorActionListener {
	public final CustomChatPrimaryMenu primaryMenu;


	public PrimaryMenuEditorListener(CustomChatPrimaryMenu primaryMenu) {
		this.primaryMenu = primaryMenu;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		// IME actions deliver no key event
		if (event != null)
		{
			EMLog.d("key", "keyCode:" + event.getKeyCode() + " action" + event.getAction() + " ctrl:" + CustomChatPrimaryMenu.isInputActive(primaryMenu));
		}
		// Either case sends: IME_ACTION_SEND on its own, or a hardware Enter ACTION_DOWN while
		// isInputActive is true, a flag set by PrimaryMenuKeyListener.
		if (actionId == EditorInfo.IME_ACTION_SEND ||
			(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && CustomChatPrimaryMenu.isInputActive(primaryMenu)))
		{
			// The text is read before the field is cleared, so the listener gets the typed
			// content; empty input is sent as well.
			String s = CustomChatPrimaryMenu.getInputEditText(primaryMenu).getText().toString();
			CustomChatPrimaryMenu.getInputEditText(primaryMenu).setText("");
			CustomChatPrimaryMenu.getListenerForMore(primaryMenu).onSendBtnClicked(s);
			// Returning true consumes the action, so the editor does no further handling.
			return true;
		}
		return false;
	}
}
