/*
 * Relays a click on one bound view of OrderDetailActivity to the activity's onViewClicked, once
 * the debounce lets it pass.
 */
package pritavex.manage.order.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.manage.view.OrderDetailActivity;
import com.sk.pritavex.module.manage.view.OrderDetailActivity_ViewBinding;

/**
 * Debounced forwarder to OrderDetailActivity.onViewClicked, which branches on the clicked view.
 */
public class DetailUpdateStatusClickListener extends DebouncingOnClickListener {

    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public DetailUpdateStatusClickListener(OrderDetailActivity_ViewBinding context, OrderDetailActivity target) {
        this.binding = context;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // DetailJoinUserClickListener calls this same method, so the branch taken depends on the
        // view passed here.
        activity.onViewClicked(view);
    }
}
