/*
 * Flips a LuckPanLayout's blink flag, redraws the layout, and reposts itself after the layout's
 * blink delay, so the light keeps blinking.
 */
package app.widget;

import com.sk.pritavex.widget.LuckPanLayout;

public class BlinkRunnable implements Runnable {
	public final LuckPanLayout panLayout;

	public BlinkRunnable(LuckPanLayout panLayout) {
		this.panLayout = panLayout;
	}

	@Override
	public void run()
	{
		LuckPanLayout.setBlinkOn(panLayout, !LuckPanLayout.isBlinkOn(panLayout));
		panLayout.invalidate();
		// Reposting the same instance keeps the cycle going, and each run flips the flag once.
		panLayout.postDelayed(this, LuckPanLayout.getBlinkDelay(panLayout));
	}
}
