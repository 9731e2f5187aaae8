/*
 * Sizes a RollPagerView to the full screen width and a height taken from a width-to-height ratio
 * set in XML. The constructor reads the two ratio integers, works out the pixel size once from the
 * display metrics, and stores it. onMeasure then forces that size whatever the parent offers.
 */
package com.sk.pritavex.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.sk.pritavex.R;

public class FixedProportionViewPager extends RollPagerView {

    private int radioHeight = 1;
    private int radiowidth = 1;

    private int width = 0;
    private int height = 0;

    private float radio = 1;

    private int realHeight = 0;
    private int realWidth = 0;

    public FixedProportionViewPager(Context context) {
        this(context, null);
    }

    public FixedProportionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any attribute missing from XML keeps its default of 1, so with no attributes the pager
        // is square.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FixedProportionViewPager, 0, 0);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            // index 0: height ratio, index 1: width ratio
            switch (attr) {
                case 0:
                    radioHeight = ta.getInteger(attr, 1);
                    break;
                case 1:
                    radiowidth = ta.getInteger(attr, 1);
                    break;
            }
        }

        // Example: a height ratio of 9 and a width ratio of 16 give 1.777…, so on a
        // 1080-pixel-wide screen realHeight becomes (int)(1080 / 1.777…) = 607.
        radio = (float) radiowidth / radioHeight;

        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;

        realWidth = width;
        realHeight = (int) (realWidth/radio);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are EXACTLY, so the incoming specs are ignored and the pager always measures
        // to the size computed in the constructor.
        int newwidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(realWidth, View.MeasureSpec.EXACTLY);
        int newheightMeasureSpec = View.MeasureSpec.makeMeasureSpec(realHeight, View.MeasureSpec.EXACTLY);
        super.onMeasure(newwidthMeasureSpec, newheightMeasureSpec);
    }
}
