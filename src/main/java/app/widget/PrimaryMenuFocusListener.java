/*
 * Switches the chat input bar's background between an active and a normal drawable as the watched
 * view gains or loses focus.
 */
package app.widget;

import android.view.View;

import com.sk.pritavex.R;
import com.sk.pritavex.widget.CustomChatPrimaryMenu;

public class PrimaryMenuFocusListener implements View.OnFocusChangeListener {
	public final CustomChatPrimaryMenu primaryMenu;


	public PrimaryMenuFocusListener(CustomChatPrimaryMenu primaryMenu) {
		this.primaryMenu = primaryMenu;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		// Each focus change sets one of the two backgrounds, so the bar follows the current focus
		// state.
		if (hasFocus)
		{
			CustomChatPrimaryMenu.getEditTextLayout(primaryMenu)
				.setBackgroundResource(R.drawable.ease_input_bar_bg_active);
		}
		else
		{
			CustomChatPrimaryMenu.getEditTextLayout(primaryMenu)
				.setBackgroundResource(R.drawable.ease_input_bar_bg_normal);
		}
	}
}
