// Stands in for AndroidSwipeLayout by daimajia (com.daimajia.swipe), not served by Maven Central:
// a row whose last child (the surface) can be dragged sideways to uncover the view added with
// addDrag under it. LayDown keeps the uncovered view in place; PullOut moves it with the surface.
package com.daimajia.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    /**
     * Only two edges in this stub; the library also drags from Top and Bottom.
     */
    public enum DragEdge { Left, Right }

    public enum Status { Middle, Open, Close }

    /**
     * The library's listener also declares onStartClose, onUpdate and onHandRelease; this stub has
     * only these three.
     */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final ViewDragHelper dragHelper;
    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge currentEdge = DragEdge.Right;
    private int offset;
    private Status lastStatus = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return getBottomView() != null && (child == getSurfaceView() || (showMode == ShowMode.PullOut && child == getBottomView()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return dragDistance();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int surfaceLeft = child == getSurfaceView() ? left : offset + dx;
                int clamped = currentEdge == DragEdge.Right ? Math.max(-dragDistance(), Math.min(0, surfaceLeft))
                        : Math.max(0, Math.min(dragDistance(), surfaceLeft));
                return child == getSurfaceView() ? clamped : child.getLeft() + (clamped - offset);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                offset = changedView == getSurfaceView() ? left : offset + dx;
                placeChildren();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                dispatchStatus();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                float towardsOpen = currentEdge == DragEdge.Right ? -xvel : xvel;
                boolean open = towardsOpen > 300 || (towardsOpen >= -300 && Math.abs(offset) > dragDistance() / 2);
                settle(open, true);
            }
        });
    }

    public void setShowMode(ShowMode mode) {
        this.showMode = mode;
        requestLayout();
    }

    /**
     * Unlike the library, whose addDrag adds the child to the layout and picks the dragged edge
     * from the swipe direction, this stub only records a child that is already in the layout, and
     * the last edge added is the only one that drags.
     */
    public void addDrag(DragEdge edge, View child) {
        dragEdges.put(edge, child);
        currentEdge = edge;
        requestLayout();
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return dragEdges.get(currentEdge);
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public Status getOpenStatus() {
        int distance = dragDistance();
        if (offset == 0 || distance == 0) return Status.Close;
        return Math.abs(offset) >= distance ? Status.Open : Status.Middle;
    }

    public void open() {
        settle(true, true);
    }

    public void open(boolean smooth) {
        settle(true, smooth);
    }

    public void close() {
        settle(false, true);
    }

    public void close(boolean smooth) {
        settle(false, smooth);
    }

    private int dragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    private void settle(boolean open, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) return;
        int target = open ? (currentEdge == DragEdge.Right ? -dragDistance() : dragDistance()) : 0;
        if (smooth && isLaidOut() && dragHelper.smoothSlideViewTo(surface, target, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            offset = target;
            placeChildren();
            dispatchStatus();
        }
    }

    private void dispatchStatus() {
        Status status = getOpenStatus();
        if (status == lastStatus) return;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            if (lastStatus == Status.Close) l.onStartOpen(this);
            if (status == Status.Open) l.onOpen(this);
            if (status == Status.Close) l.onClose(this);
        }
        lastStatus = status;
    }

    /** Puts the surface at the current offset and the uncovered view beside or under it. */
    private void placeChildren() {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null) return;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop(), left = getPaddingLeft();
        surface.layout(left + offset, top, left + offset + surface.getMeasuredWidth(), top + surface.getMeasuredHeight());
        if (bottom == null || bottom == surface) return;
        int w = bottom.getMeasuredWidth(), h = bottom.getMeasuredHeight();
        int bl;
        if (currentEdge == DragEdge.Right) {
            bl = showMode == ShowMode.LayDown ? left + width - w : left + width + offset;
        } else {
            bl = showMode == ShowMode.LayDown ? left : left - w + offset;
        }
        bottom.layout(bl, top, bl + w, top + h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A child that is neither the surface nor the registered bottom view stays hidden (no size).
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != getSurfaceView() && getChildAt(i) != getBottomView()) getChildAt(i).layout(0, 0, 0, 0);
        }
        placeChildren();
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // A tap on a closed row is the row's own click; a swipe is not.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && offset == 0) super.onTouchEvent(event);
        else setPressed(false);
        return true;
    }
}
