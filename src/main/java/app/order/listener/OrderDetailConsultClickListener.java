/*
 * Passes a debounced tap to OrderDetailFragment.onViewClicked along with the tapped view; the
 * binding is only stored in a field.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderDetailFragment;
import com.sk.pritavex.module.order.view.OrderDetailFragment_ViewBinding;

public class OrderDetailConsultClickListener extends DebouncingOnClickListener {
    public final OrderDetailFragment_ViewBinding binding;
    public final OrderDetailFragment fragment;

    public OrderDetailConsultClickListener(OrderDetailFragment_ViewBinding binding, OrderDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * This is identical to the other order-detail listeners; only the view passed in lets the
     * fragment tell which control was tapped.
     */
    @Override
        public void doClick(View view) {
  fragment.onViewClicked(view);

        }
}
