// Stands in for NewbieGuide by huburt (com.app.hubert.guide), not served by Maven Central:
// an area of the screen left uncovered by the guide's dim background: around a view or a given
// rectangle, in one of four shapes.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final RectF rect;
    public final Shape shape;
    public final int round;
    public final int padding;
    public final RelativeGuide relativeGuide;

    public HighLight(View view, RectF rect, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.rect = rect;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    /** The area in the coordinates of the given guide layer, padding included. */
    public RectF getRectF(View layer) {
        RectF result;
        if (view != null) {
            int[] at = new int[2];
            int[] origin = new int[2];
            view.getLocationInWindow(at);
            layer.getLocationInWindow(origin);
            float left = at[0] - origin[0], top = at[1] - origin[1];
            result = new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        } else {
            result = new RectF(rect);
        }
        result.inset(-padding, -padding);
        return result;
    }
}
