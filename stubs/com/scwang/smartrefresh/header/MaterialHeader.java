// Stands in for SmartRefreshHeader 1.x (com.scwang.smartrefresh.header.MaterialHeader), which no
// Maven repository serves: a round progress spinner that slides over the content while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Builds a header whose only child is a round progress spinner on a near-white oval, centred at 40
 * dp inside at least 70 dp of height; the spinner is fully opaque only while releasing to refresh
 * or refreshing, and onFinish asks for no time to show a result.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar mProgress;
    private final GradientDrawable mCircle = new GradientDrawable();

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (70 * density));
        mProgress = new ProgressBar(context);
        int padding = (int) (8 * density);
        mProgress.setPadding(padding, padding, padding, padding);
        mCircle.setShape(GradientDrawable.OVAL);
        mCircle.setColor(0xfffafafa);
        mProgress.setBackground(mCircle);
        int size = (int) (40 * density);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    /** The first colour tints the spinner. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            mProgress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mProgress.setAlpha(newState == RefreshState.Refreshing || newState == RefreshState.ReleaseToRefresh ? 1f : 0.6f);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
