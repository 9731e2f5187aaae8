/*
 * When a RotatePan's spin animation ends, re-enables the start button on its parent LuckPanLayout
 * and sets the layout's delay time to 500. It then reports the pan's final position to the
 * layout's rotate-end listener.
 */
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sk.pritavex.widget.LuckPanLayout;
import com.sk.pritavex.widget.RotatePan;

public class RotateAnimatorListener extends AnimatorListenerAdapter {
	public final RotatePan rotatePan;


	public RotateAnimatorListener(RotatePan rotatePan) {
		super();
		this.rotatePan = rotatePan;
	}

	@Override
	public void onAnimationEnd(Animator animation)
	{
		super.onAnimationEnd(animation);
		// The parent is cast to LuckPanLayout, so the pan must sit directly inside one. All three
		// steps run only when an end listener is set; without one, the button stays as it was.
		if (((LuckPanLayout) rotatePan.getParent()).getAnimationEndListener() != null)
		{
			((LuckPanLayout) rotatePan.getParent()).setStartBtnEnable(true);
			((LuckPanLayout) rotatePan.getParent()).setDelayTime(500);
			((LuckPanLayout) rotatePan.getParent())
				.getAnimationEndListener().onRotateEnd(rotatePan.getCurrentPosition());
		}
	}
}
