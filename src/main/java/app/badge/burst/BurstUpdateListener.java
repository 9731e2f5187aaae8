/*
 * On each animation frame, asks the badge to redraw so the burst's next state is painted. If the
 * badge has been collected or is no longer shown, it cancels the burst instead, which still leads
 * to the end listener.
 */
package app.badge.burst;

import android.animation.ValueAnimator;

import q.rorbin.badgeview.QBadgeView;

public class BurstUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BurstAnimator burst;

    public BurstUpdateListener(BurstAnimator burst) {
        this.burst = burst;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        QBadgeView badge = (QBadgeView) BurstAnimator.getBadgeRef(burst).get();
        if (badge != null && badge.isShown()) {
            badge.invalidate();
        } else {
            burst.cancel();
        }
    }
}
