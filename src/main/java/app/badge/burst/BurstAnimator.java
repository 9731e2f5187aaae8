/*
 * Breaks a bitmap into a grid of colored circles centered on a point and animates them over 500 ms
 * with a value running from 0 to 1. Each frame the update listener invalidates the badge, and draw
 * paints every particle, jittered and shrunk by the current value. The badge is held weakly, and
 * the end listener resets it once the animation stops.
 */
package app.badge.burst;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

import q.rorbin.badgeview.QBadgeView;

public class BurstAnimator extends ValueAnimator {
  public Particle[][] particles;
  /**
   * Weak so a running animation does not keep the view alive; each listener checks get() for null
   * before touching the badge.
   */
  public WeakReference<QBadgeView> badgeRef;

  public static WeakReference getBadgeRef(BurstAnimator burst) {
    return burst.badgeRef;
  }

  /**
   * createParticles recycles badgeBitmap, so the caller must not use that bitmap afterwards;
   * starting the animation is left to the caller.
   */
  public BurstAnimator(Bitmap badgeBitmap, PointF burstCenter, QBadgeView badge) {
    badgeRef = new WeakReference<>(badge);
    setFloatValues(0, 1);
    setDuration(500);
    particles = createParticles(badgeBitmap, burstCenter);
    addUpdateListener(new BurstUpdateListener(this));
    addListener(new BurstEndListener(this));
  }

  public void draw(Canvas canvas) {
    Particle particle;
    for (int i = 0; i < particles.length; i++) {
      for (int j = 0; j < particles[i].length; j++) {
        particle = particles[i][j];
        // Every particle in one frame gets the same progress value.
        float value = Float.parseFloat(getAnimatedValue().toString());
        particle.draw(value, canvas);
      }
    }
  }

  /**
   * Cell size is min(width, height) / 6, and the grid is floor(height / cell) rows by floor(width
   * / cell) columns, so a 60x30 bitmap gives 5-pixel cells, 6 rows and 12 columns. Each particle
   * takes the pixel at its cell's top-left corner and is placed so the grid's top-left sits half a
   * bitmap away from burstCenter.
   */
  public final Particle[][] createParticles(Bitmap badgeBitmap, PointF burstCenter) {
    float value = 6f;
    float minValue = Math.min(badgeBitmap.getWidth(), badgeBitmap.getHeight()) / value;
    float startX = burstCenter.x - badgeBitmap.getWidth() / 2f;
    float startY = burstCenter.y - badgeBitmap.getHeight() / 2f;

    Particle[][] fragmentArray = new Particle[(int) (badgeBitmap.getHeight() / minValue)][(int) (badgeBitmap.getWidth() / minValue)];
    for (int i = 0; i < fragmentArray.length; i++) {
      for (int j = 0; j < fragmentArray[i].length; j++) {
        Particle particle = new Particle();
        particle.color = badgeBitmap.getPixel((int) (j * minValue), (int) (i * minValue));
        particle.x = startX + j * minValue;
        particle.y = startY + i * minValue;
        particle.radius = minValue;
        particle.maxSize = Math.max(badgeBitmap.getWidth(), badgeBitmap.getHeight());
        fragmentArray[i][j] = particle;
      }
    }
    badgeBitmap.recycle();
    return fragmentArray;
  }

  private class Particle {
    public int color;
    public float radius;
    public Paint paint;
    public float x;
    public float y;
    public int maxSize;
    public Random random;

    public Particle() {
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      random = new Random();
    }

    public void draw(float randomFactor, Canvas canvas) {
      paint.setColor(color);
      float value = 0.1f;
      // Offsets are added to x and y in place, so each particle drifts in a random walk; one step
      // moves less than 0.05 * maxSize, which is under 3 px for a 60-pixel bitmap.
      x += (random.nextInt(maxSize) * value) * (random.nextFloat() - 0.5f);
      y += (random.nextInt(maxSize) * value) * (random.nextFloat() - 0.5f);
      // randomFactor carries the animation progress, so the radius falls linearly from the cell
      // size to zero.
      canvas.drawCircle(x, y, radius - randomFactor * radius, paint);
    }
  }
}
