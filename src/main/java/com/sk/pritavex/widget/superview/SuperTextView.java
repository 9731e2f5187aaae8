/*
 * Builds a horizontal row in code from three TextViews and a CheckBox, added left to right in a
 * fixed order, and exposes them as public fields and through chainable setters. The centre text
 * takes the width the outer views leave, which pushes the right text and the check box to the end.
 * The check box starts GONE. setCbChecked and setOnCheckBoxCheckedChangeListener make it visible,
 * and getCbisChecked reads it whether shown or not.
 */
package com.sk.pritavex.widget.superview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings-style row: a title at the left, optional text in the centre, a value at the right
 * and, for choice rows, a check box at the right end. The check box shows as soon as it is used
 * (checked state or listener). android:text sets the title.
 */
public class SuperTextView extends LinearLayout {
    public TextView leftTextView;
    public TextView centerTextView;
    public TextView rightTextView;
    public CheckBox checkBox;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // dp converts to pixels for this display: at density 2.0, dp(15) gives 30 px of side
        // padding and dp(12) gives 24 px top and bottom.
        int padding = dp(15);
        setPadding(padding, dp(12), padding, dp(12));
        setMinimumHeight(dp(48));

        leftTextView = newText(Color.parseColor("#333333"));
        addView(leftTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        centerTextView = newText(Color.parseColor("#333333"));
        centerTextView.setGravity(Gravity.CENTER);
        // Zero width with weight 1 lets the centre view take all the space left after the left and
        // right views have measured themselves.
        LayoutParams centerParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        centerParams.leftMargin = dp(10);
        centerParams.rightMargin = dp(10);
        addView(centerTextView, centerParams);
        rightTextView = newText(Color.parseColor("#999999"));
        rightTextView.setGravity(Gravity.END);
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        checkBox = new CheckBox(context);
        checkBox.setVisibility(GONE);
        LayoutParams boxParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        boxParams.leftMargin = dp(10);
        addView(checkBox, boxParams);

        if (attrs != null) {
            // Only android:text is requested, so it sits at index 0. The text is fetched before
            // the array is recycled.
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = array.getText(0);
            array.recycle();
            if (text != null) {
                leftTextView.setText(text);
            }
        }
    }

    private TextView newText(int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(color);
        return textView;
    }

    /**
     * Rounds to the nearest pixel: 15 dp at density 1.5 is 22.5, which Math.round makes 23.
     */
    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public SuperTextView setTitleText(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    public SuperTextView setCbChecked(boolean checked) {
        checkBox.setVisibility(VISIBLE);
        checkBox.setChecked(checked);
        return this;
    }

    /**
     * Reads the box even while it is GONE, so an unused row reports unchecked.
     */
    public boolean getCbisChecked() {
        return checkBox.isChecked();
    }

    public SuperTextView setOnCheckBoxCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setVisibility(VISIBLE);
        checkBox.setOnCheckedChangeListener(listener);
        return this;
    }
}
