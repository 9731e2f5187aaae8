/*
 * Tracks the menu's input-active flag from key events whose code is KEYCODE_UNKNOWN: key down sets
 * the flag and key up clears it. PrimaryMenuEditorListener reads this flag to decide whether Enter
 * sends the message.
 */
package app.widget;

import android.view.KeyEvent;
import android.view.View;

import com.hyphenate.util.EMLog;
import com.sk.pritavex.widget.CustomChatPrimaryMenu;

public class PrimaryMenuKeyListener implements View.OnKeyListener {
	public final CustomChatPrimaryMenu primaryMenu;


	public PrimaryMenuKeyListener(CustomChatPrimaryMenu primaryMenu) {
		this.primaryMenu = primaryMenu;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		EMLog.d("key", "keyCode:" + keyCode + " action:" + event.getAction());
		// Any other key code leaves the flag unchanged.
		if (keyCode == KeyEvent.KEYCODE_UNKNOWN)
		{
			if (event.getAction() == KeyEvent.ACTION_DOWN)
			{
				CustomChatPrimaryMenu.setInputActive(primaryMenu, true);
			}
			else if (event.getAction() == KeyEvent.ACTION_UP)
			{
				CustomChatPrimaryMenu.setInputActive(primaryMenu, false);
			}
		}
		// The event is never consumed, so normal key handling still runs.
		return false;
	}
}
