/*
 * AppBarLayout behaviour that puts its own OverScroller into the inherited behaviour and aborts
 * any fling still running on it when a nested pre-scroll arrives.
 */
package com.sk.pritavex.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    public OverScroller scroller;
    /**
     * This constructor skips initScroller, so scroller stays null and onNestedPreScroll leaves any
     * fling alone.
     */
    public CustomBehavior() {
    }
    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }
    // swaps the scroller of the grandparent behavior for our own so its fling can be stopped
    public final void initScroller(Context context) {
        if (scroller != null) {
            return;
        }
        scroller = new OverScroller(context);
        try {
            // The field is looked up two classes up the chain. If it is absent or cannot be set,
            // the exception is dropped and the inherited scroller stays in use, so aborting ours
            // does not stop its flings.
            Class<?> clazz = getClass().getSuperclass().getSuperclass();
            Field scrollField = clazz.getDeclaredField("mScroller");
            scrollField.setAccessible(true);
            scrollField.set(this, scroller);
        } catch (Exception e) {
        }
    }
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset is true only while the scroller is still running, so abortAnimation
        // is called only during a fling.
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();

        return super.onTouchEvent(parent, child, ev);
    }
}
