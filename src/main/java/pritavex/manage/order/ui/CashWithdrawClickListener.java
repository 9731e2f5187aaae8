/*
 * Relays a click on one bound view of OrderCashActivity to the activity's onViewClicked, once
 * DebouncingOnClickListener lets it through.
 */
package pritavex.manage.order.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.manage.view.OrderCashActivity;
import com.sk.pritavex.module.manage.view.OrderCashActivity_ViewBinding;

/**
 * Debounced forwarder to OrderCashActivity.onViewClicked, which chooses the action from the
 * clicked view.
 */
public class CashWithdrawClickListener extends DebouncingOnClickListener {

    public final OrderCashActivity_ViewBinding binding;
    public final OrderCashActivity activity;

    public CashWithdrawClickListener(OrderCashActivity_ViewBinding context, OrderCashActivity target) {
        this.binding = context;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // Nothing happens here besides the call, so which action runs depends entirely on the view
        // the activity's handler receives.
        activity.onViewClicked(view);
    }
}
