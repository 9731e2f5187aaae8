/*
 * Passes a debounced tap to OrderPayFragment.onViewClicked along with the tapped view; the binding
 * is only stored in a field.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.order.view.OrderPayFragment;
import com.sk.pritavex.module.order.view.OrderPayFragment_ViewBinding;

public class OrderPayWeChatClickListener extends DebouncingOnClickListener {
    public final OrderPayFragment_ViewBinding binding;
    public final OrderPayFragment fragment;

    public OrderPayWeChatClickListener(OrderPayFragment_ViewBinding binding, OrderPayFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The fragment gets the same call from four other listeners here, so it has to tell controls
     * apart by the view it receives.
     */
    @Override
        public void doClick(View view) {
  fragment.onViewClicked(view);

        }
}
