/*
 * Passes a debounced tap to OrderDetailFragment.onViewClicked along with the tapped view; the
 * binding is only stored in a field.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderDetailFragment;
import com.sk.pritavex.module.order.view.OrderDetailFragment_ViewBinding;

public class OrderDetailCancelClickListener extends DebouncingOnClickListener {
    public final OrderDetailFragment_ViewBinding binding;
    public final OrderDetailFragment fragment;

    public OrderDetailCancelClickListener(OrderDetailFragment_ViewBinding binding, OrderDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The fragment gets the same call from nine other listeners here, so it has to tell controls
     * apart by the view it receives.
     */
    @Override
        public void doClick(View view) {
  fragment.onViewClicked(view);

        }
}
