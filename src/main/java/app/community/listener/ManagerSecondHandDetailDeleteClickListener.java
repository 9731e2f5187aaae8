/*
 * Forwards debounced clicks into ManagerSecondHandDetailActivity.onViewClicked, passing the
 * clicked view unchanged.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity_ViewBinding;

public class ManagerSecondHandDetailDeleteClickListener extends DebouncingOnClickListener {
	public final ManagerSecondHandDetailActivity_ViewBinding binding;
	public final ManagerSecondHandDetailActivity activity;

	public ManagerSecondHandDetailDeleteClickListener(ManagerSecondHandDetailActivity_ViewBinding binding, ManagerSecondHandDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * The inherited onClick performs the debounce, so if a click on any other debounced view fired
	 * within the same window, this method is not called.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
