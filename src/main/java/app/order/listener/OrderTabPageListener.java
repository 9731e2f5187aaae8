/*
 * Handles tab events from the order fragment's tab layout. A first selection does nothing, while
 * reselecting the tab at index 4 hides that tab's message badge.
 */
package app.order.listener;

import com.sk.pritavex.module.order.view.MyOrderFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class OrderTabPageListener implements OnTabSelectListener {
    public final MyOrderFragment fragment;

    public OrderTabPageListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
    }

    /**
     * Only the reselect path reaches hideMsg.
     */
    @Override
    public void onTabReselect(int position) {
        // Selecting the tab at index 4 clears its message badge
        if (position == 4) {
            fragment.tablayout.hideMsg(position);
        }
    }
    }
