/*
 * Draws a prize wheel: sectorCount equal pie slices alternate between a gold and a light paint,
 * and each gets a prize bitmap and a title written along its arc, all offset by the rotation field
 * in degrees. setPrizes supplies the slice count, bitmaps and prizes, then triggers a redraw.
 * rotateTo animates rotation from its current value to a target that lands mid-slice, passing this
 * view to the animator listeners. setRotate and computeScroll also set rotation, reduced to
 * [0,360), and schedule redraws, while getCurrentPosition maps rotation back to a slice index.
 */
package com.sk.pritavex.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.sk.pritavex.module.home.model.JiangPinPrize;

import app.widget.RotateAnimatorListener;
import app.widget.RotateAnimatorUpdateListener;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 转盘控件
 */
public class RotatePan extends View {

    public Context context;
    public int screenHeight;//屏幕高度
    public int screenWidth;//屏幕宽度

    public ScrollerCompat scroller;

    /**
     * Zero until setPrizes runs, and onDraw draws nothing while it is not positive.
     */
    public int sectorCount = 0;//扇形数量
    public Paint goldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//深色画笔
    public Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//浅色画笔
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//文字画笔
    /**
     * Wheel offset in degrees, added to every slice angle when drawing. setRotate and
     * getCurrentPosition reduce it to [0,360).
     */
    public int rotation = 0;
    public int radius = 0;

    /**
     * Whole degrees, from integer division in setPrizes.
     */
    public int sectorAngle;//每个扇形所占的角度
    public int halfSectorAngle;//每个扇形所占的一半的角度

    public List<Bitmap> bitmaps = new ArrayList<>();//奖品图片
    public List<JiangPinPrize> prizes = new ArrayList<>();//奖品列表

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatePan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        scroller = ScrollerCompat.create(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(AutoSizeUtils.dp2px(context,16));
        goldPaint.setColor(Color.rgb(218, 165, 32));
        lightPaint.setColor(Color.rgb(255, 228, 181));
        setClickable(true);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Ignores the measure specs: the view is a square whose side is the screen width minus
        // 80dp.
        setMeasuredDimension(ScreenUtils.getScreenWidth()-AutoSizeUtils.dp2px(getContext().getApplicationContext(),80),ScreenUtils.getScreenWidth()-AutoSizeUtils.dp2px(getContext().getApplicationContext(),80));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sectorCount <= 0) {
            return;
        }

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int width = getWidth() - paddingLeft - paddingRight;//实际绘制的宽度
        int height = getHeight() - paddingTop - paddingBottom;//实际绘制的高度

        // The radius comes from the shorter padded side, so the wheel fits inside the padding.
        int MinValue = Math.min(width, height);
        radius = MinValue / 2;
        RectF range = new RectF(getPaddingLeft(), getPaddingTop(), width,
                height);

        int startAngle;//根据奇数或者偶数，这里的绘制规则是有区别的

        // Slice counts that are multiples of 4 start the first slice exactly at rotation. Other
        // counts start half a slice earlier, so slice 0 is centred on rotation. For example, 6
        // slices at rotation 60 start the first arc at 30, and it spans 60 degrees.
        if (sectorCount % 4 == 0) {
            startAngle = rotation;
        } else {
            startAngle = rotation - halfSectorAngle;
        }

        for (int i = 0; i < sectorCount; i++) {
            if (i % 2 == 0) {
                canvas.drawArc(range, startAngle, sectorAngle, true, goldPaint);
            } else {
                canvas.drawArc(range, startAngle, sectorAngle, true, lightPaint);
            }
            startAngle += sectorAngle;
        }

        //绘制奖品图片
        for (int i = 0; i < sectorCount; i++) {
            // This local shadows the field, and this.rotation is the wheel offset. drawPrizeImage
            // adds one more sectorAngle, so each bitmap lands one slice further along than this
            // base angle.
            float rotation = 0;
            if (sectorCount % 4 == 0) {
                rotation = (this.rotation + halfSectorAngle);
            } else {
                rotation = this.rotation;
            }
            // Sector i is i sectors past the field, which drawing leaves unchanged.
            drawPrizeImage(width / 2, height / 2, radius, rotation + i * sectorAngle, i, canvas);
        }
        //绘制文字
        for (int i = 0; i < sectorCount; i++) {
            float startAngle1 = 0;
            if (sectorCount % 4 == 0) {
                // For multiples of 4 the text path starts further into the slice. With 8 slices,
                // halfSectorAngle is 22 and 3*22/4 is 16, so the path begins at rotation+38.
                // prizes and bitmaps must each hold at least sectorCount entries, because both are
                // read by index.
                startAngle1 = this.rotation + halfSectorAngle + 3 * halfSectorAngle / 4;
            } else {
                startAngle1 = this.rotation + halfSectorAngle;
            }
            drawPrizeText(startAngle1 + i * sectorAngle, prizes.get(i).getTitle(), radius * 2, textPaint, canvas, range);
        }
    }

    public final void drawPrizeText(float startAngle, String string, int mRadius, Paint mTextPaint, Canvas mCanvas, RectF mRange) {


        Path path = new Path();
        // The path follows the wheel's outer edge across one slice width, going clockwise from
        // startAngle.
        path.addArc(mRange, startAngle, sectorAngle);

        float textWidth = mTextPaint.measureText(string);
        float hOffset;
        if (sectorCount % 4 == 0) {
            // mRadius receives the diameter, so mRadius*PI/sectorCount/2 is half the slice's arc
            // length. For example, a diameter of 600 with 6 slices gives about 157px. Other counts
            // subtract half the text width to centre the title on that midpoint.
            hOffset = (float) (mRadius * Math.PI / sectorCount / 2);
        } else {
            hOffset = (float) (mRadius * Math.PI / sectorCount / 2 - textWidth / 2);
        }
        // Integer division: a diameter of 600 gives 50px, moving the text that far from the edge
        // toward the centre.
        float vOffset = mRadius / 2 / 6;//垂直偏移
        mCanvas.drawTextOnPath(string, path, hOffset, vOffset, mTextPaint);
    }

    public final void drawPrizeImage(int xCenter, int yCentre, int r, float startRotation, int i, Canvas mCanvas) {

        int bitmapSize = r / 4;

        // The extra sectorAngle moves the image one slice forward, and the angle is converted to
        // radians for cos and sin.
        float sweepAngle = (float) Math.toRadians((sectorAngle + startRotation));//多转一个所占的大小
        float x = (float) (xCenter + (r / 2 + r / 12) * Math.cos(sweepAngle));
        float y = (float) (yCentre + (r / 2 + r / 12) * Math.sin(sweepAngle));

        // Each image sits r/2 + r/12 from the centre in a square 2*(r/4*2/3) wide. With r 300 that
        // is 175px out and 100px wide.
        RectF rect = new RectF(x - bitmapSize * 2 / 3, y - bitmapSize * 2 / 3, x + bitmapSize * 2 / 3, y + bitmapSize * 2 / 3);
        Bitmap bitmap = bitmaps.get(i);
        mCanvas.drawBitmap(bitmap, null, rect, null);
    }

    /**
     * 设置奖品列表
     */
    public void setPrizes(int sectorNum, List<Bitmap> bitmaps, List<JiangPinPrize> lists) {
        sectorCount = sectorNum;
        // sectorNum must be above zero, or the integer divisions throw ArithmeticException. The
        // wheel starts rotated by one slice: 8 slices give rotation 45, sectorAngle 45 and
        // halfSectorAngle 22.
        rotation = 360 / sectorNum;
        sectorAngle = 360 / sectorNum;
        halfSectorAngle = sectorAngle / 2;
        this.bitmaps = bitmaps;
        prizes = lists;
        invalidate();
    }

    public void rotateTo(int position) {
        // Between 4 and 15 whole turns of spin.
        int round = (int) (Math.random() * 12) + 4;
        int angle = 0;

        if (position < 0) {
            // A negative position spins to a random angle instead of to a chosen slice.
            angle = (int) ((Math.random() * 360));
        } else {
            int currentItem = getCurrentPosition();
            if (position > currentItem) {
                // Example with 6 slices (60 degrees each) at rotation 60: the current slice is 2.
                // For position 4 the angle is 360-2*60 = 240, and one full turn is dropped.
                angle = 360 - (position - currentItem) * sectorAngle;
                round--;
            } else if (position < currentItem) {
                angle = (currentItem - position) * sectorAngle;
            }
        }

        int targetAngle = 360 * round + angle;
        // Half a second per full turn. angle/360 is integer division, which gives 0 for the 240 in
        // the example, so 4 rounds take 2000ms.
        long duration = (round + angle / 360) * 500;


        // Snaps the end point to the middle of a slice by removing the remainder within a slice
        // and adding half a slice. Example: rotation 60 and targetAngle 1680 give interval 0 and a
        // final value of 1770, which is 30 past a multiple of 60.
        int interval = (rotation + targetAngle) % 360 % sectorAngle;
        targetAngle = rotation + targetAngle - interval + halfSectorAngle;

        ValueAnimator animator = ValueAnimator.ofInt(rotation, targetAngle);

        TimeInterpolator mInterpolator = new AccelerateDecelerateInterpolator();
        animator.setInterpolator(mInterpolator);

        animator.setDuration(duration);
        animator.addUpdateListener(new RotateAnimatorUpdateListener(this));
        animator.addListener(new RotateAnimatorListener(this));
        animator.start();
    }

    public final int getCurrentPosition() {

        // 将rotation转为[0,360)区间的值
        rotation = (rotation % 360 + 360) % 360;

        int pos = rotation / sectorAngle;

        if (sectorCount == 4) {
            pos++;
        }

        return toSectorIndex(pos);
    }

    /**
     * pos是逆时针方向计算的，需要转为顺时方向的index
     */
    public final int toSectorIndex(int pos) {
        // Converts the counterclockwise step count into a clockwise index counted around
        // sectorCount/2. With 6 slices, pos 2 gives 1, and pos 4 gives 3 + (6-4) = 5.
        if (pos < 0 || pos > (sectorCount / 2)) {
            return sectorCount / 2 + (sectorCount - pos);
        } else {
            return sectorCount / 2 - pos;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        clearAnimation();
        // Removes every callback and message on that handler, not only ones posted by this view.
        if (getParent() instanceof LuckPanLayout) {
            ((LuckPanLayout) getParent()).getHandler().removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops the grandparent from intercepting the gesture and consumes every event. This needs
        // the view to have at least two ancestor levels.
        getParent().getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public void setRotate(int rotation) {
        int tmp = rotation % 360;
        // Example: -30 % 360 is -30, which is shifted to 330.
        tmp = tmp < 0 ? tmp + 360 : tmp;

        this.rotation = tmp;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // While the scroller is still running, its current Y value is used directly as the
            // rotation angle.
            setRotate(scroller.getCurrY());
        }
        super.computeScroll();
    }
}
