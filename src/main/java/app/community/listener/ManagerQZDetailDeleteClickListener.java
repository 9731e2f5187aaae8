/*
 * Forwards debounced clicks to ManagerQZDetailFragment.onViewClicked. Four listeners here share
 * that handler and differ only in the view they pass.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment_ViewBinding;

public class ManagerQZDetailDeleteClickListener extends DebouncingOnClickListener {
	public final ManagerQZDetailFragment_ViewBinding binding;
	public final ManagerQZDetailFragment fragment;

	public ManagerQZDetailDeleteClickListener(ManagerQZDetailFragment_ViewBinding binding, ManagerQZDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	/**
	 * Reached after the inherited debounce check, and the fragment's handler receives the same
	 * View the click arrived on.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
