/*
 * Click listener that holds an order detail fragment, but its onClick body is empty, so a click
 * has no effect.
 */
package app.order.listener;

import android.view.View;

import com.sk.pritavex.module.order.view.OrderDetailFragment;

public class OrderDetailClickListener implements View.OnClickListener {
    public final OrderDetailFragment fragment;

    public OrderDetailClickListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
