/*
 * Connects the primary chat menu's events to CustomChatInputMenu. Text changes, sends and
 * voice-button touches go to the menu's external listener when one is set. Voice, extend and
 * edit-text clicks change the menu's panels directly.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;

import com.sk.pritavex.easeui.widget.EaseChatPrimaryMenuBase;
import com.sk.pritavex.widget.CustomChatInputMenu;

public class ChatMenuListener implements EaseChatPrimaryMenuBase.ChatPrimaryMenuListener {
	public final CustomChatInputMenu inputMenu;


	public ChatMenuListener(CustomChatInputMenu inputMenu) {
		this.inputMenu = inputMenu;
	}

	@Override
	public void onInputChanged(CharSequence s, int start, int before, int count)
	{
		// When no listener is registered, the event is dropped without any action.
		if (CustomChatInputMenu.getListener(inputMenu) != null)
		{
			CustomChatInputMenu.getListener(inputMenu).onTextChanged(s, start, before, count);
		}
	}

	@Override
	public void onSendBtnClicked(String content)
	{
		if (CustomChatInputMenu.getListener(inputMenu) != null)
		{
			CustomChatInputMenu.getListener(inputMenu).onSendMessage(content);
		}
	}

	@Override
	public void onToggleVoiceBtnClicked()
	{
		// Switching to voice input closes any open panels.
		inputMenu.hideAllMenus();
	}

	@Override
	public void onToggleExtendClicked()
	{
		inputMenu.toggleExtendMenu();
	}

	@Override
	public void onToggleEmojiconClicked()
	{
	}

	@Override
	public void onEditTextClicked()
	{
		// Tapping the text field also closes any open panels.
		inputMenu.hideAllMenus();
	}

	@Override
	public boolean onPressToSpeakBtnTouch(View v, MotionEvent event)
	{
		if (CustomChatInputMenu.getListener(inputMenu) != null)
		{
			return CustomChatInputMenu.getListener(inputMenu).onViewTouch(v, event);
		}
		else
		{
			// With no listener, the touch is reported as not handled.
			return false;
		}
	}
}
