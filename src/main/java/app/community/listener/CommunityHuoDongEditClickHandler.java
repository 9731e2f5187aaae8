/*
 * Sends every debounced click to CommunityHuoDongEditActivity.onViewClicked, with the clicked view
 * as the argument.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class CommunityHuoDongEditClickHandler extends DebouncingOnClickListener {
	public final CommunityHuoDongEditActivity_ViewBinding binding;
	public final CommunityHuoDongEditActivity activity;

	public CommunityHuoDongEditClickHandler(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * This runs only while the base class's enabled flag is set. The flag is shared by all
	 * debouncing listeners, so taps on other views in the same window are dropped as well.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
