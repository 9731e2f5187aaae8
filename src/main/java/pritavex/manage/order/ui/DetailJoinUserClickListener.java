/*
 * Relays a debounced click on one bound view of OrderDetailActivity to the activity's
 * onViewClicked.
 */
package pritavex.manage.order.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.manage.view.OrderDetailActivity;
import com.sk.pritavex.module.manage.view.OrderDetailActivity_ViewBinding;

/**
 * Forwarder for the second bound view. It shares the single onViewClicked handler with
 * DetailUpdateStatusClickListener.
 */
public class DetailJoinUserClickListener extends DebouncingOnClickListener {

    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    /**
     * Both the binding and the activity are stored, but doClick reaches the handler through the
     * activity alone.
     */
    public DetailJoinUserClickListener(OrderDetailActivity_ViewBinding context, OrderDetailActivity target) {
        this.binding = context;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
