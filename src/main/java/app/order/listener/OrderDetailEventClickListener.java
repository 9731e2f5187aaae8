/*
 * Passes a debounced tap to OrderDetailFragment.onViewClicked along with the tapped view; the
 * binding is only stored in a field.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderDetailFragment;
import com.sk.pritavex.module.order.view.OrderDetailFragment_ViewBinding;

public class OrderDetailEventClickListener extends DebouncingOnClickListener {
    public final OrderDetailFragment_ViewBinding binding;
    public final OrderDetailFragment fragment;

    public OrderDetailEventClickListener(OrderDetailFragment_ViewBinding binding, OrderDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Ten listeners in this package call this same fragment method, so the passed view is all that
     * tells them apart.
     */
    @Override
        public void doClick(View view) {
  fragment.onViewClicked(view);

        }
}
