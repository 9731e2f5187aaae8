/*
 * Forwards each debounced click to CommunityAddGuiGeActivity.onViewClicked and passes the clicked
 * view through unchanged.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeActivity_ViewBinding;

public class CommunityAddGuiGeClickHandler extends DebouncingOnClickListener {
	public final CommunityAddGuiGeActivity_ViewBinding binding;
	public final CommunityAddGuiGeActivity activity;

	public CommunityAddGuiGeClickHandler(CommunityAddGuiGeActivity_ViewBinding binding, CommunityAddGuiGeActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * The base class runs this only while its enabled flag is set. That flag is shared by every
	 * debouncing listener and is reset by a post to the main thread, so a second tap before the
	 * reset is dropped.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
