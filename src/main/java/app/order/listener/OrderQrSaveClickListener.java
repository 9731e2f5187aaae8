/*
 * Forwards taps on a view of the order QR code screen to OrderQrCodeActivity.onViewClicked. Its
 * ButterKnife base class drops repeat taps that come before clicks are enabled again.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderQrCodeActivity;
import com.sk.pritavex.module.order.view.OrderQrCodeActivity_ViewBinding;

public class OrderQrSaveClickListener extends DebouncingOnClickListener {
    public final OrderQrCodeActivity_ViewBinding binding;
    public final OrderQrCodeActivity activity;

    public OrderQrSaveClickListener(OrderQrCodeActivity_ViewBinding binding, OrderQrCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
        public void doClick(View view) {
  // The tapped view is passed on unchanged, and it is the only thing the activity gets to tell
  // which control was tapped.
  activity.onViewClicked(view);

        }
}
