/*
 * Sends each click that survives the debounce to CommunityAddGuiGeInfoActivity.onViewClicked,
 * together with the clicked view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeInfoActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeInfoActivity_ViewBinding;

public class CommunityAddGuiGeInfoClickListener extends DebouncingOnClickListener {
	public final CommunityAddGuiGeInfoActivity_ViewBinding binding;
	public final CommunityAddGuiGeInfoActivity activity;

	public CommunityAddGuiGeInfoClickListener(CommunityAddGuiGeInfoActivity_ViewBinding binding, CommunityAddGuiGeInfoActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * This runs only when the base class's shared enabled flag is set. A tap on any debounced view
	 * made before the flag is reset on the main thread never gets here.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
