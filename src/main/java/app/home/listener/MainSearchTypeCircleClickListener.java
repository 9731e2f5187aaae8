/*
 * Forwards debounced clicks to MainSearchFragment.onViewClicked and passes the tapped view
 * through. The fragment and binding given to the constructor are kept in public final fields.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.MainSearchFragment;
import com.sk.pritavex.module.home.view.MainSearchFragment_ViewBinding;

public class MainSearchTypeCircleClickListener extends DebouncingOnClickListener {
	public final MainSearchFragment_ViewBinding binding;
	public final MainSearchFragment fragment;

	public MainSearchTypeCircleClickListener(MainSearchFragment_ViewBinding binding, MainSearchFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// The event and news listeners of this fragment call the same onViewClicked, so only the
		// view passed in tells them apart.
		fragment.onViewClicked(view);
	}
}
