/*
 * Passes taps on a view of the order QR code screen to OrderQrCodeActivity.onViewClicked. The
 * ButterKnife base class filters out repeat taps before doClick runs.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderQrCodeActivity;
import com.sk.pritavex.module.order.view.OrderQrCodeActivity_ViewBinding;

public class OrderQrTitleClickListener extends DebouncingOnClickListener {
    public final OrderQrCodeActivity_ViewBinding binding;
    public final OrderQrCodeActivity activity;

    public OrderQrTitleClickListener(OrderQrCodeActivity_ViewBinding binding, OrderQrCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
        public void doClick(View view) {
  // The same View that was tapped goes to the activity, and that view is its only way to tell
  // which control fired.
  activity.onViewClicked(view);

        }
}
