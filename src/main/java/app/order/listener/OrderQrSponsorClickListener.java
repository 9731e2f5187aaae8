/*
 * Sends taps on a view of the order QR code screen to OrderQrCodeActivity.onViewClicked. The
 * debouncing base class calls doClick only for the first of a quick run of taps.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderQrCodeActivity;
import com.sk.pritavex.module.order.view.OrderQrCodeActivity_ViewBinding;

public class OrderQrSponsorClickListener extends DebouncingOnClickListener {
    public final OrderQrCodeActivity_ViewBinding binding;
    public final OrderQrCodeActivity activity;

    public OrderQrSponsorClickListener(OrderQrCodeActivity_ViewBinding binding, OrderQrCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
        public void doClick(View view) {
  // The activity receives the tapped View itself, so its handler has to tell this control from the
  // others by that view.
  activity.onViewClicked(view);

        }
}
