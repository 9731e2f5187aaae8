// Stands in for NewbieGuide by huburt (com.app.hubert.guide), not served by Maven Central:
// a layout placed beside a highlighted area (Gravity.LEFT / TOP / RIGHT / BOTTOM of it).
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    /** Positions the inflated view next to the highlight rectangle. */
    public FrameLayout.LayoutParams place(View view, RectF highlight) {
        view.measure(0, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        switch (gravity) {
            case Gravity.LEFT: params.leftMargin = (int) highlight.left - view.getMeasuredWidth(); params.topMargin = (int) highlight.top; break;
            case Gravity.TOP: params.leftMargin = (int) highlight.left; params.topMargin = (int) highlight.top - view.getMeasuredHeight(); break;
            case Gravity.RIGHT: params.leftMargin = (int) highlight.right; params.topMargin = (int) highlight.top; break;
            default: params.leftMargin = (int) highlight.left; params.topMargin = (int) highlight.bottom; break;
        }
        return params;
    }
}
