/*
 * Passes a debounced tap to OrderPayFragment.onViewClicked along with the tapped view; the binding
 * is only stored in a field.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderPayFragment;
import com.sk.pritavex.module.order.view.OrderPayFragment_ViewBinding;

public class OrderPayBuyClickListener extends DebouncingOnClickListener {
    public final OrderPayFragment_ViewBinding binding;
    public final OrderPayFragment fragment;

    public OrderPayBuyClickListener(OrderPayFragment_ViewBinding binding, OrderPayFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * This is identical to the other payment listeners; only the view passed in tells the fragment
     * which control was tapped.
     */
    @Override
        public void doClick(View view) {
  fragment.onViewClicked(view);

        }
}
