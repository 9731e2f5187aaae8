/*
 * Hands accepted taps on its bound view to ManagerEventDetailFragment.onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment_ViewBinding;

/**
 * Debounced forwarder into ManagerEventDetailFragment.onViewClicked. Extra taps that come before
 * the next frame is posted are dropped.
 */
public class ManagerEventDetailEditClickListener extends DebouncingOnClickListener {
	public final ManagerEventDetailFragment_ViewBinding binding;
	/**
	 * The fragment that receives every accepted tap; it is fixed at construction.
	 */
	public final ManagerEventDetailFragment fragment;

	public ManagerEventDetailEditClickListener(ManagerEventDetailFragment_ViewBinding binding, ManagerEventDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * Butter Knife's debounce flag is static, so a tap here also briefly blocks taps on every
	 * other debounced listener in the app.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
