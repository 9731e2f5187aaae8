/*
 * Resets the badge when the burst animation ends, and also after the update listener cancels it,
 * since ValueAnimator reports an end after a cancel. Nothing happens if the badge has already been
 * collected.
 */
package app.badge.burst;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import q.rorbin.badgeview.QBadgeView;

public class BurstEndListener extends AnimatorListenerAdapter {
      public final BurstAnimator burst;

      public BurstEndListener(BurstAnimator burst) {
        this.burst = burst;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        QBadgeView badge = (QBadgeView) BurstAnimator.getBadgeRef(burst).get();
        if (badge != null) {
          badge.reset();
        }
      }
    }
