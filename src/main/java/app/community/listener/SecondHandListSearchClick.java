/*
 * Hands every click that gets past the debounce to ManagerSecondHandListFragment.onViewClicked
 * with the clicked view; the binding and fragment are fixed in final fields when it is built.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment_ViewBinding;

public class SecondHandListSearchClick extends DebouncingOnClickListener {
	public final ManagerSecondHandListFragment_ViewBinding binding;
	public final ManagerSecondHandListFragment            fragment;

	public SecondHandListSearchClick(ManagerSecondHandListFragment_ViewBinding binding,
							   ManagerSecondHandListFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// Only clicks the Butter Knife base lets through arrive here, so quick repeated taps are
		// not all passed on.
		fragment.onViewClicked(view);
	}
}
