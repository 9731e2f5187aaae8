/*
 * When run, makes both the chat input menu's extend-menu container and the extend menu visible.
 * The two views are shown together so neither one stays hidden.
 */
package app.widget;

import android.view.View;

import com.sk.pritavex.widget.CustomChatInputMenu;

public class ShowMenuRunnable implements Runnable {
	public final CustomChatInputMenu inputMenu;


	public ShowMenuRunnable(CustomChatInputMenu inputMenu) {
		this.inputMenu = inputMenu;
	}

	@Override
	public void run()
	{
		inputMenu.extendMenuContainer.setVisibility(View.VISIBLE);
		inputMenu.extendMenu.setVisibility(View.VISIBLE);
	}
}
