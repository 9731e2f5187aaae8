/*
 * Passes debounced clicks on a ManagerEventDetailFragment view to the fragment's onViewClicked,
 * with the clicked view as the argument.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment_ViewBinding;

public class ManagerEventDetailDeleteClickListener extends DebouncingOnClickListener {
	public final ManagerEventDetailFragment_ViewBinding binding;
	public final ManagerEventDetailFragment fragment;

	public ManagerEventDetailDeleteClickListener(ManagerEventDetailFragment_ViewBinding binding, ManagerEventDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * This is called only when the shared ButterKnife debounce flag is set, so it cannot run twice
	 * from one burst of taps.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
