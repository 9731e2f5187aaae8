package pritavex.manage.order.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.manage.view.OrderBindCardActivity;
import com.sk.pritavex.module.manage.view.OrderBindCardActivity_ViewBinding;

/**
 * Forwarder for the second bound view. It shares the single onViewClicked handler with
 * BindCardFirstClickListener.
 */
public class BindCardSecondClickListener extends DebouncingOnClickListener {

    public final OrderBindCardActivity_ViewBinding binding;
    public final OrderBindCardActivity activity;

    public BindCardSecondClickListener(OrderBindCardActivity_ViewBinding context, OrderBindCardActivity target) {
        this.binding = context;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
