/*
 * Creates a single TextView in code, at 18sp in black on one line and centred in the frame, and
 * sends setTitle and getTitle straight to it. No layout resource or attribute is read.
 */
package com.sk.pritavex.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title row of the chat screen: the partner's or the group's name, centred.
 */
public class EaseTitleBar extends FrameLayout {

    public TextView titleView;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        // Keeps a long name on one row so the bar's height stays fixed.
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Returns the view's current text, which is "" until setTitle has been called.
     */
    public String getTitle() {
        return titleView.getText().toString();
    }
}
