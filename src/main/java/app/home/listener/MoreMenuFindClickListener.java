/*
 * Debounced click handler for the find-menu fragment. Each accepted click calls the fragment's
 * onViewClicked(). The binding is stored but not read here.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.MoreMenuFindFragment;
import com.sk.pritavex.module.home.view.MoreMenuFindFragment_ViewBinding;

public class MoreMenuFindClickListener extends DebouncingOnClickListener {
	public final MoreMenuFindFragment_ViewBinding binding;
	public final MoreMenuFindFragment fragment;

	public MoreMenuFindClickListener(MoreMenuFindFragment_ViewBinding binding, MoreMenuFindFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked();
	}
}
