/*
 * Relays a debounced tap to OrderCashActivity.onViewClicked together with the tapped view, and the
 * activity branches on that view.
 */
package pritavex.manage.order.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.manage.view.OrderCashActivity;
import com.sk.pritavex.module.manage.view.OrderCashActivity_ViewBinding;

public class CashAddCardClickListener extends DebouncingOnClickListener {

    public final OrderCashActivity_ViewBinding binding;
    public final OrderCashActivity activity;

    public CashAddCardClickListener(OrderCashActivity_ViewBinding context, OrderCashActivity target) {
        this.binding = context;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // A tap made before the debounce flag is re-armed on the main thread is dropped and never
        // reaches the activity.
        activity.onViewClicked(view);
    }
}
