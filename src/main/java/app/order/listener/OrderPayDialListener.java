/*
 * Dials the pickup phone of the order pay fragment's dataBean, which is looked up through the
 * fragment on every click.
 */
package app.order.listener;

import android.view.View;

import com.sk.pritavex.module.order.view.OrderPayFragment;

import app.common.util.PhoneDialer;

public class OrderPayDialListener implements View.OnClickListener {
    public final OrderPayFragment fragment;

    public OrderPayDialListener(OrderPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If dataBean is still null when the click arrives, this line throws a
        // NullPointerException.
        PhoneDialer
                .dial(fragment.dataBean.getPickupPhone());
    }
}
