/*
 * Debounced click handler for the more-menu fragment's bound view. Each click that gets through is
 * passed to the fragment's onViewClicked(). DebouncingOnClickListener drops rapid repeat clicks
 * before doClick runs.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.MoreMenuFragment;
import com.sk.pritavex.module.home.view.MoreMenuFragment_ViewBinding;

public class MoreMenuClickListener extends DebouncingOnClickListener {
	public final MoreMenuFragment_ViewBinding binding;
	public final MoreMenuFragment fragment;

	public MoreMenuClickListener(MoreMenuFragment_ViewBinding binding, MoreMenuFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked();
	}
}
