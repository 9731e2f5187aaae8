/*
 * Dials the pickup phone number of an order detail object held since construction. The stored
 * fragment reference is not used by the click.
 */
package app.order.listener;

import android.view.View;

import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.view.OrderDetailFragment;

import app.common.util.PhoneDialer;

public class OrderDetailDialListener implements View.OnClickListener {
    public final OrderDetailFragment fragment;
    public final OrderDetailBeen detail;

    public OrderDetailDialListener(OrderDetailFragment fragment, OrderDetailBeen detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The number is fetched from the detail on each click rather than cached in the listener.
        PhoneDialer.
                dial(detail.getPickupPhone());
    }
}
