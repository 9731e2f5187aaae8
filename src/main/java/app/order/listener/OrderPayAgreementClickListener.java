/*
 * Passes a debounced tap to OrderPayFragment.onViewClicked along with the tapped view; the binding
 * is only stored in a field.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderPayFragment;
import com.sk.pritavex.module.order.view.OrderPayFragment_ViewBinding;

public class OrderPayAgreementClickListener extends DebouncingOnClickListener {
    public final OrderPayFragment_ViewBinding binding;
    public final OrderPayFragment fragment;

    public OrderPayAgreementClickListener(OrderPayFragment_ViewBinding binding, OrderPayFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Five listeners in this package call this same payment-fragment method, so the passed view is
     * what identifies the tapped control.
     */
    @Override
        public void doClick(View view) {
  fragment.onViewClicked(view);

        }
}
