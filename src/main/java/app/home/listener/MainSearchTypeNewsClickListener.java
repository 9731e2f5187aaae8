/*
 * Routes debounced clicks to MainSearchFragment.onViewClicked with the tapped view. It holds the
 * fragment and binding it was constructed with in public final fields.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.MainSearchFragment;
import com.sk.pritavex.module.home.view.MainSearchFragment_ViewBinding;

public class MainSearchTypeNewsClickListener extends DebouncingOnClickListener {
	public final MainSearchFragment_ViewBinding binding;
	public final MainSearchFragment fragment;

	public MainSearchTypeNewsClickListener(MainSearchFragment_ViewBinding binding, MainSearchFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// This is the third listener calling the fragment's single onViewClicked. The view
		// argument is all that separates it from the circle and event listeners.
		fragment.onViewClicked(view);
	}
}
