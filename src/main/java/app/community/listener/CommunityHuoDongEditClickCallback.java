/*
 * Hands each click that passes the debounce to CommunityHuoDongEditActivity.onViewClicked,
 * together with the view that was clicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class CommunityHuoDongEditClickCallback extends DebouncingOnClickListener {
	public final CommunityHuoDongEditActivity_ViewBinding binding;
	public final CommunityHuoDongEditActivity activity;

	public CommunityHuoDongEditClickCallback(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * This is reached only through the base class's onClick. That method drops any click that
	 * arrives before its shared enabled flag is reset on the main thread.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
