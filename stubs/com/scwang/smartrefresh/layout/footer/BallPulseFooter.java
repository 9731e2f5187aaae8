// Stands in for SmartRefreshLayout 1.x (footer.BallPulseFooter), which no Maven repository serves:
// a load-more footer of three dots that pulse while loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends View implements RefreshFooter {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private boolean mAnimating;
    private long mStartTime;
    private int mNormalColor = 0xffeeeeee;
    private int mAnimatingColor = 0xffe75946;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * mDensity));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 4 * mDensity;
        float spacing = 6 * mDensity;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        long elapsed = System.currentTimeMillis() - mStartTime;
        mPaint.setColor(mAnimating ? mAnimatingColor : mNormalColor);
        for (int i = 0; i < 3; i++) {
            float scale = 1f;
            if (mAnimating) {
                double phase = ((elapsed + i * 120) % 750) / 750.0;
                scale = (float) (0.3 + 0.7 * Math.abs(Math.cos(Math.PI * phase)));
            }
            canvas.drawCircle(cx + (i - 1) * (2 * radius + spacing), cy, radius * scale, mPaint);
        }
        if (mAnimating) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * This stub always gives Translate. The library's BallPulseFooter can be given another style
     * through its setSpinnerStyle, which this stub lacks.
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 1) {
            mNormalColor = colors[1];
            mAnimatingColor = colors[0];
        } else if (colors.length == 1) {
            mNormalColor = (colors[0] & 0x00ffffff) | 0x99000000;
            mAnimatingColor = colors[0];
        }
        invalidate();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.Loading) {
            mAnimating = true;
            mStartTime = System.currentTimeMillis();
            invalidate();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mAnimating = false;
        invalidate();
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
