/*
 * Forwards each debounced click to CommunityHuoDongEditActivity.onViewClicked and passes the
 * clicked view through unchanged.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class CommunityHuoDongEditClickObserver extends DebouncingOnClickListener {
	public final CommunityHuoDongEditActivity_ViewBinding binding;
	public final CommunityHuoDongEditActivity activity;

	public CommunityHuoDongEditClickObserver(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * This is reached only through the base class's onClick. That method skips any click made
	 * before its shared enabled flag is turned back on by a main-thread post.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
