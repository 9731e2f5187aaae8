/*
 * Forwards debounced clicks into ManagerQZDetailFragment.onViewClicked, and the clicked view is
 * the only data handed to the fragment.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment_ViewBinding;

public class ManagerQZDetailGroupNameClickListener extends DebouncingOnClickListener {
	public final ManagerQZDetailFragment_ViewBinding binding;
	public final ManagerQZDetailFragment fragment;

	public ManagerQZDetailGroupNameClickListener(ManagerQZDetailFragment_ViewBinding binding, ManagerQZDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	/**
	 * Called from the inherited onClick only while no other debounced click is pending on any view
	 * bound to a DebouncingOnClickListener.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
