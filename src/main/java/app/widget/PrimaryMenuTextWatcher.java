package app.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.sk.pritavex.widget.CustomChatPrimaryMenu;

/**
 * Shows Send while the field has text and More while it is empty, and passes every change on to
 * the menu's listener when one is set.
 */
public class PrimaryMenuTextWatcher implements TextWatcher {
	public final CustomChatPrimaryMenu primaryMenu;

	public PrimaryMenuTextWatcher(CustomChatPrimaryMenu primaryMenu) {
		this.primaryMenu = primaryMenu;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		if (!TextUtils.isEmpty(s))
		{
			CustomChatPrimaryMenu.getMoreButton(primaryMenu).setVisibility(View.GONE);
			CustomChatPrimaryMenu.getSendButton(primaryMenu).setVisibility(View.VISIBLE);
		}
		else
		{
			CustomChatPrimaryMenu.getMoreButton(primaryMenu).setVisibility(View.VISIBLE);
			CustomChatPrimaryMenu.getSendButton(primaryMenu).setVisibility(View.GONE);
		}
		if (CustomChatPrimaryMenu.getListenerForMenu(primaryMenu) != null)
		{
			CustomChatPrimaryMenu.getListenerForMenu(primaryMenu).onInputChanged(s, start, before, count);
		}
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}
}
