/*
 * Passes each animated integer angle to a RotatePan, normalized to 0–359, and requests a redraw on
 * the next animation frame.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewCompat;

import com.sk.pritavex.widget.RotatePan;

public class RotateAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final RotatePan rotatePan;

	public RotateAnimatorUpdateListener(RotatePan rotatePan) {
		this.rotatePan = rotatePan;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		int updateValue = (Integer) animation.getAnimatedValue();
		// Adding 360 before the second modulo keeps negative angles in range: -30 gives 330, and
		// 725 gives 5.
		int rotate = (updateValue % 360 + 360) % 360;
		rotatePan.rotation = rotate;
		ViewCompat.postInvalidateOnAnimation(rotatePan);
	}
}
