/*
 * Forwards each debounced click to CommunityHuoDongEditActivity.onViewClicked and passes the
 * clicked view through unchanged.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class CommunityHuoDongEditClickAction extends DebouncingOnClickListener {
	public final CommunityHuoDongEditActivity_ViewBinding binding;
	public final CommunityHuoDongEditActivity activity;

	public CommunityHuoDongEditClickAction(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * The base class runs this only while its shared enabled flag is set, and it restores the flag
	 * with a main-thread post. So a quick second tap is ignored.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
