/*
 * Passes a debounced tap to OrderBindCardActivity.onViewClicked with the tapped view, which the
 * activity uses to choose its action.
 */
package pritavex.manage.order.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.manage.view.OrderBindCardActivity;
import com.sk.pritavex.module.manage.view.OrderBindCardActivity_ViewBinding;

public class BindCardSaveClickListener extends DebouncingOnClickListener {

    public final OrderBindCardActivity_ViewBinding binding;
    public final OrderBindCardActivity activity;

    public BindCardSaveClickListener(OrderBindCardActivity_ViewBinding context, OrderBindCardActivity target) {
        this.binding = context;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // Called only while the shared debounce flag is on, so a fast second tap does not reach
        // the activity.
        activity.onViewClicked(view);
    }
}
