/*
 * Relays a click on one bound view of OrderBindCardActivity to the activity's onViewClicked, after
 * DebouncingOnClickListener has filtered out rapid repeats.
 */
package pritavex.manage.order.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.manage.view.OrderBindCardActivity;
import com.sk.pritavex.module.manage.view.OrderBindCardActivity_ViewBinding;

/**
 * Forwarder for the second bound view. It shares the single onViewClicked handler with
 * BindCardSaveClickListener.
 */
public class BindCardPayPassClickListener extends DebouncingOnClickListener {

    public final OrderBindCardActivity_ViewBinding binding;
    public final OrderBindCardActivity activity;

    public BindCardPayPassClickListener(OrderBindCardActivity_ViewBinding context, OrderBindCardActivity target) {
        this.binding = context;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so onViewClicked must tell this view apart from
        // the save listener's view by the view it receives.
        activity.onViewClicked(view);
    }
}
