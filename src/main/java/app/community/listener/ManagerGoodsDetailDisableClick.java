/*
 * Passes debounced clicks from a ManagerGoodsDetailFragment view to the fragment's onViewClicked,
 * with the clicked view as the argument.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerGoodsDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerGoodsDetailFragment_ViewBinding;

public class ManagerGoodsDetailDisableClick extends DebouncingOnClickListener {
	public final ManagerGoodsDetailFragment_ViewBinding binding;
	public final ManagerGoodsDetailFragment             fragment;

	public ManagerGoodsDetailDisableClick(ManagerGoodsDetailFragment_ViewBinding binding,
							ManagerGoodsDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * Runs synchronously within the base onClick, after the base class has disabled clicks and
	 * posted their re-enabling.
	 */
	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
