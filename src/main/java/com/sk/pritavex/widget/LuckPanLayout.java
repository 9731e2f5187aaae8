package com.sk.pritavex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.widget.BlinkRunnable;

/**
 * Frame of the prize wheel (ZhuanPanDetailActivity): a square holding the RotatePan in its centre,
 * a ring of bulbs around it that blink in turns, and the start button over the wheel's centre.
 *
 * rotate(position, delay) disables the start button, lets the bulbs blink every delay ms and spins
 * the RotatePan to the sector; when the spin ends (RotateAnimatorListener) the button is enabled
 * again, the blinking slows to 500 ms and the AnimationEndListener gets the sector.
 */
public class LuckPanLayout extends RelativeLayout {

    /**
     * Told the sector the wheel stopped on.
     */
    public interface AnimationEndListener {
        void onRotateEnd(int position);
    }

    /**
     * Number of bulbs on the ring.
     */
    public static final int BULB_COUNT = 18;

    public Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bulbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean blinkOn;
    /**
     * Milliseconds between two blinks.
     */
    public int delayTime = 500;
    public TextView startBtn;
    public RotatePan rotatePan;
    public AnimationEndListener animationEndListener;
    public BlinkRunnable blinkRunnable;

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckPanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ring and bulbs are drawn by this layout itself.
        setWillNotDraw(false);
        ringPaint.setColor(Color.rgb(255, 92, 93));
        blinkRunnable = new BlinkRunnable(this);

        startBtn = new TextView(context);
        startBtn.setText("抽奖");
        startBtn.setTextColor(Color.WHITE);
        startBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        startBtn.setGravity(Gravity.CENTER);
        startBtn.setBackgroundColor(Color.rgb(255, 92, 93));
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        addView(startBtn, params);
    }

    public static boolean isBlinkOn(LuckPanLayout layout) {
        return layout.blinkOn;
    }

    public static void setBlinkOn(LuckPanLayout layout, boolean on) {
        layout.blinkOn = on;
    }

    public static int getBlinkDelay(LuckPanLayout layout) {
        return layout.delayTime;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RotatePan) {
                rotatePan = (RotatePan) child;
            }
        }
        // The button stays above the wheel.
        startBtn.bringToFront();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(blinkRunnable);
        postDelayed(blinkRunnable, delayTime);
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(blinkRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A square as wide as the space given.
        int side = MeasureSpec.getSize(widthMeasureSpec);
        int spec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float cx = width / 2f;
        float cy = height / 2f;
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(cx, cy, radius, ringPaint);

        // The bulbs sit in the middle of the ring, outside the wheel.
        float wheelRadius = rotatePan != null && rotatePan.getWidth() > 0 ? rotatePan.getWidth() / 2f : radius * 0.85f;
        float bulbOrbit = (radius + wheelRadius) / 2f;
        float bulbRadius = Math.max(2f, (radius - wheelRadius) / 4f);
        for (int i = 0; i < BULB_COUNT; i++) {
            // Every other bulb is lit; blinking swaps which ones.
            boolean lit = (i % 2 == 0) == blinkOn;
            bulbPaint.setColor(lit ? Color.YELLOW : Color.WHITE);
            double angle = Math.toRadians(360.0 * i / BULB_COUNT);
            float x = (float) (cx + bulbOrbit * Math.cos(angle));
            float y = (float) (cy + bulbOrbit * Math.sin(angle));
            canvas.drawCircle(x, y, bulbRadius, bulbPaint);
        }
    }

    /**
     * Spins the wheel to the sector at position (a negative position stops at random); the bulbs
     * blink every delayTime ms until the spin ends.
     */
    public void rotate(int position, int delayTime) {
        setStartBtnEnable(false);
        setDelayTime(delayTime);
        if (rotatePan != null) {
            rotatePan.rotateTo(position);
        }
    }

    public View getStartBtn() {
        return startBtn;
    }

    public void setStartBtnEnable(boolean enable) {
        startBtn.setEnabled(enable);
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public AnimationEndListener getAnimationEndListener() {
        return animationEndListener;
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }
}
