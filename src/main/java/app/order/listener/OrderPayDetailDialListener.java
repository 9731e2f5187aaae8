/*
 * Dials the pickup phone number from an order detail object given at construction, for use on the
 * order pay screen. The fragment is stored but not read by the click.
 */
package app.order.listener;

import android.view.View;

import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.view.OrderPayFragment;

import app.common.util.PhoneDialer;

public class OrderPayDetailDialListener implements View.OnClickListener {
    public final OrderPayFragment fragment;
    public final OrderDetailBeen detail;

    public OrderPayDetailDialListener(OrderPayFragment fragment, OrderDetailBeen detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The number comes from the held detail through its getter on every click.
        PhoneDialer
                .dial(detail.getPickupPhone());
    }
}
