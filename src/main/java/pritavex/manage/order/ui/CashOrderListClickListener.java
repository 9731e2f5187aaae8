/*
 * Relays a debounced click on one bound view of OrderCashActivity to the activity's onViewClicked.
 */
package pritavex.manage.order.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.manage.view.OrderCashActivity;
import com.sk.pritavex.module.manage.view.OrderCashActivity_ViewBinding;

/**
 * Forwarder for another bound view. All three cash listeners share one onViewClicked handler.
 */
public class CashOrderListClickListener extends DebouncingOnClickListener {

    public final OrderCashActivity_ViewBinding binding;
    public final OrderCashActivity activity;

    public CashOrderListClickListener(OrderCashActivity_ViewBinding context, OrderCashActivity target) {
        this.binding = context;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // Passing the clicked view on is what lets the shared handler tell this view apart from
        // the views of the other cash listeners.
        activity.onViewClicked(view);
    }
}
