/*
 * Hands each click that survives the debounce to CommunityHuoDongEditActivity.onViewClicked, along
 * with the clicked view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class CommunityHuoDongEditClickTrigger extends DebouncingOnClickListener {
	public final CommunityHuoDongEditActivity_ViewBinding binding;
	public final CommunityHuoDongEditActivity activity;

	public CommunityHuoDongEditClickTrigger(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * The base class runs this only while its shared enabled flag is set. A tap on any debounced
	 * view before the flag is reset on the main thread does not get here.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
