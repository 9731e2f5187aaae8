/*
 * Passes a debounced tap to OrderDetailFragment.onViewClicked along with the tapped view; the
 * binding is only stored in a field.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderDetailFragment;
import com.sk.pritavex.module.order.view.OrderDetailFragment_ViewBinding;

public class OrderDetailCallClickListener extends DebouncingOnClickListener {
    public final OrderDetailFragment_ViewBinding binding;
    public final OrderDetailFragment fragment;

    public OrderDetailCallClickListener(OrderDetailFragment_ViewBinding binding, OrderDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Ten listeners in this package call this same fragment method, so the passed view is the only
     * thing that shows which control was tapped.
     */
    @Override
        public void doClick(View view) {
  fragment.onViewClicked(view);

        }
}
