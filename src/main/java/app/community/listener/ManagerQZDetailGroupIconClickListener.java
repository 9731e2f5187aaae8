/*
 * Sends clicks to ManagerQZDetailFragment.onViewClicked with the clicked view, the same entry
 * point that the other three ManagerQZDetail listeners use.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment_ViewBinding;

/**
 * Forwards debounced clicks to the fragment.
 */
public class ManagerQZDetailGroupIconClickListener extends DebouncingOnClickListener {
	public final ManagerQZDetailFragment_ViewBinding binding;
	public final ManagerQZDetailFragment fragment;

	public ManagerQZDetailGroupIconClickListener(ManagerQZDetailFragment_ViewBinding binding, ManagerQZDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * The base onClick clears its static enabled flag before calling this and posts a runnable to
	 * the view to set it again, so taps in between are ignored.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
