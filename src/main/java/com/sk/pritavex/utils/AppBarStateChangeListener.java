/*
 * Turns AppBarLayout offset callbacks into an expanded, collapsed or in-between state. Every raw
 * offset goes to onOffset first, and onStateChanged fires only when the state differs from the one
 * kept in the state field.
 */
package com.sk.pritavex.utils;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {


    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means a first offset partway through the range reports no change.
     */
    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        onOffset(offset);

        if (offset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,offset);
            }
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,offset);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE,offset);
            }
            state = State.IDLE;
        }
    }

    /**
     * Callback when AppBarLayout has changed state
     *
     * @param appBarLayout
     * @param state
     * @param i
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);

    /**
     * Callback when AppBarLayout has changed offset
     *
     * @param offset
     */
    public abstract void onOffset(int offset);
}
