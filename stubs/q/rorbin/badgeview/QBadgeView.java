// Stands in for BadgeView by qstumn (q.rorbin.badgeview.QBadgeView), not served by Maven Central:
// draws a red number badge at the top right corner of its target view; hiding it with animation
// bursts it into dots through the app's app.badge.burst.BurstAnimator, which calls reset() at the
// end.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.badge.burst.BurstAnimator;

public class QBadgeView extends View implements Badge {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private int badgeNumber;
    private BurstAnimator animator;

    public QBadgeView(Context context) {
        super(context);
        badgePaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Puts the target and this badge together in a frame that takes the target's place. */
    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        ViewGroup parent = (ViewGroup) targetView.getParent();
        // A target with no parent is left unbound here, while the library throws
        // IllegalStateException instead.
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(targetView);
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        animator = null;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        if (animate && badgeNumber != 0 && getWidth() > 0 && badgeRect.width() > 0) {
            Bitmap bitmap = Bitmap.createBitmap((int) badgeRect.width(), (int) badgeRect.height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(-badgeRect.left, -badgeRect.top);
            drawBadge(canvas);
            animator = new BurstAnimator(bitmap, new PointF(badgeRect.centerX(), badgeRect.centerY()), this);
            animator.start();
        } else {
            reset();
        }
    }

    /** Clears the badge and any burst. */
    public void reset() {
        animator = null;
        badgeNumber = 0;
        invalidate();
    }

    private String text() {
        return badgeNumber > 99 ? "99+" : badgeNumber < 0 ? "" : String.valueOf(badgeNumber);
    }

    private void drawBadge(Canvas canvas) {
        float radius = badgeRect.height() / 2f;
        canvas.drawRoundRect(badgeRect, radius, radius, badgePaint);
        String text = text();
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator != null && animator.isRunning()) {
            animator.draw(canvas);
            return;
        }
        if (badgeNumber == 0) return;
        float density = getResources().getDisplayMetrics().density;
        String text = text();
        float height = text.isEmpty() ? 8 * density : textPaint.getTextSize() + 6 * density;
        float width = text.isEmpty() ? height : Math.max(height, textPaint.measureText(text) + 10 * density);
        badgeRect.set(getWidth() - width, 0, getWidth(), height);
        drawBadge(canvas);
    }
}
