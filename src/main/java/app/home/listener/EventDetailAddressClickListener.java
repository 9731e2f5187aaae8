/*
 * Click handler for a view on the event detail page. It is debounced, so a tap that arrives during
 * a click still in progress is ignored.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.EventDetailFragment;
import com.sk.pritavex.module.home.view.EventDetailFragment_ViewBinding;

public class EventDetailAddressClickListener extends DebouncingOnClickListener {
	public final EventDetailFragment_ViewBinding binding;
	public final EventDetailFragment fragment;

	public EventDetailAddressClickListener(EventDetailFragment_ViewBinding binding, EventDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// The fragment's shared onViewClicked gets the tapped view and must use it to pick the
		// action for the address view.
		fragment.onViewClicked(view);
	}
}
