/*
 * Click listener that holds the order list fragment, but its onClick body is empty, so clicks have
 * no effect.
 */
package app.order.listener;

import android.view.View;

import com.sk.pritavex.module.order.view.MyOrderListFragment;

public class OrderListClickListener implements View.OnClickListener {
    public final MyOrderListFragment fragment;

    public OrderListClickListener(MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
