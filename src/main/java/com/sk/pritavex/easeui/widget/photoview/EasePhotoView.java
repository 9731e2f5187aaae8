/*
 * Sends every touch through one GestureDetector. Its listener turns a confirmed single tap into an
 * OnViewTapListener call and a double tap into a zoom toggle. The zoom scales the whole view
 * around the tap point rather than changing the image matrix, so the drawable itself keeps its
 * FIT_CENTER placement.
 */
package com.sk.pritavex.easeui.widget.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Full-screen picture of the big-image pager. A double tap toggles between fit and 2x zoom
 * around the tap; a single tap goes to the OnViewTapListener.
 */
public class EasePhotoView extends AppCompatImageView {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    public OnViewTapListener viewTapListener;
    public final GestureDetector gestureDetector;
    public boolean zoomed;

    public EasePhotoView(Context context) {
        this(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Consuming the down event is what lets the detector see the rest of the gesture.
                // Without it, onTouchEvent would return false and no further events would arrive.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(EasePhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomed = !zoomed;
                // The pivot is moved on every double tap. When zooming back out, the scale of 1
                // makes the pivot irrelevant.
                setPivotX(e.getX());
                setPivotY(e.getY());
                setScaleX(zoomed ? 2f : 1f);
                setScaleY(zoomed ? 2f : 1f);
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
