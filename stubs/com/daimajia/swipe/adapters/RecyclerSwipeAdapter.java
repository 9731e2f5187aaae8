// Stands in for AndroidSwipeLayout by daimajia (com.daimajia.swipe), not served by Maven Central:
// a RecyclerView adapter whose rows contain a SwipeLayout; mItemManger keeps their open state.
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.util.Attributes;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);

    /** The id of the SwipeLayout inside the row at position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }
}
