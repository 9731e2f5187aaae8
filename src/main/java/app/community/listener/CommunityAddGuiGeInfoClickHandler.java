/*
 * Forwards each debounced click to CommunityAddGuiGeInfoActivity.onViewClicked and passes the
 * clicked view through unchanged.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeInfoActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeInfoActivity_ViewBinding;

public class CommunityAddGuiGeInfoClickHandler extends DebouncingOnClickListener  {
	public final CommunityAddGuiGeInfoActivity_ViewBinding binding;
	public final CommunityAddGuiGeInfoActivity activity;

	public CommunityAddGuiGeInfoClickHandler(CommunityAddGuiGeInfoActivity_ViewBinding binding, CommunityAddGuiGeInfoActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * The base class calls this only while its shared enabled flag is set, and it turns the flag
	 * back on with a post to the main thread. So a rapid double tap reaches the activity once.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
