/*
 * Forwards debounced clicks to ManagerSecondHandDetailActivity.onViewClicked and shares that
 * handler with the agree and delete listeners, so only the view argument sets them apart.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity_ViewBinding;

public class ManagerSecondHandDetailRefuseClickListener extends DebouncingOnClickListener {
	public final ManagerSecondHandDetailActivity_ViewBinding binding;
	public final ManagerSecondHandDetailActivity activity;

	public ManagerSecondHandDetailRefuseClickListener(ManagerSecondHandDetailActivity_ViewBinding binding, ManagerSecondHandDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * Runs on the main thread after the base class check, and nothing here catches an exception
	 * thrown by the activity's handler.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
