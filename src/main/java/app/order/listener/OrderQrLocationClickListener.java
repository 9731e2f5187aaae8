/*
 * Passes a debounced tap to OrderQrCodeActivity.onViewClicked along with the tapped view; the
 * binding is only stored in a field.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderQrCodeActivity;
import com.sk.pritavex.module.order.view.OrderQrCodeActivity_ViewBinding;

public class OrderQrLocationClickListener extends DebouncingOnClickListener {
    public final OrderQrCodeActivity_ViewBinding binding;
    public final OrderQrCodeActivity activity;

    public OrderQrLocationClickListener(OrderQrCodeActivity_ViewBinding binding, OrderQrCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The image listener calls this same activity method too, so the passed view is what tells the
     * activity which control was tapped.
     */
    @Override
        public void doClick(View view) {
  activity.onViewClicked(view);

        }
}
