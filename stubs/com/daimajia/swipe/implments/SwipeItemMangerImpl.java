// Stands in for AndroidSwipeLayout by daimajia (com.daimajia.swipe), not served by Maven Central:
// remembers which rows of a RecyclerSwipeAdapter are open, restores that when rows are rebound,
// and in Single mode closes the other rows when one opens.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

/**
 * In Single mode an opening row closes the other shown rows here, much as AndroidSwipeLayout does.
 */
public class SwipeItemMangerImpl {
    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        shownLayouts.clear();
    }

    private class Tracker implements SwipeLayout.SwipeListener {
        int position;

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) closeAllExcept(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) openPositions.clear();
            openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            openPositions.remove(position);
        }
    }

    /** Called from onBindViewHolder: ties the row's swipe layout to its position. */
    public void bindView(View itemView, int position) {
        int resId = adapter.getSwipeLayoutResourceId(position);
        SwipeLayout layout = (SwipeLayout) itemView.findViewById(resId);
        if (layout == null) throw new IllegalStateException("can not find SwipeLayout in target view");
        Object tag = layout.getTag(resId);
        Tracker tracker;
        if (tag instanceof Tracker) {
            tracker = (Tracker) tag;
        } else {
            tracker = new Tracker();
            layout.addSwipeListener(tracker);
            layout.setTag(resId, tracker);
            shownLayouts.add(layout);
        }
        tracker.position = position;
        if (openPositions.contains(position)) layout.open(false);
        else layout.close(false);
    }

    /**
     * Takes the row's SwipeLayout and animates it shut, leaving the open positions to the close
     * callback, while AndroidSwipeLayout's closeItem takes a position instead.
     */
    public void closeItem(SwipeLayout layout) {
        layout.close();
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : shownLayouts) {
            if (s != layout && s.getParent() != null) s.close();
        }
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout s : shownLayouts) if (s.getParent() != null) s.close();
    }
}
