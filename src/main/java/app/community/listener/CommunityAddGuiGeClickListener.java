/*
 * Hands each click that passes the debounce to CommunityAddGuiGeActivity.onViewClicked, along with
 * the view that was clicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeActivity_ViewBinding;

public class CommunityAddGuiGeClickListener extends DebouncingOnClickListener {
	public final CommunityAddGuiGeActivity_ViewBinding binding;
	public final CommunityAddGuiGeActivity activity;

	public CommunityAddGuiGeClickListener(CommunityAddGuiGeActivity_ViewBinding binding, CommunityAddGuiGeActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	/**
	 * This is reached only through the base class's onClick. That method skips any click that
	 * arrives before its shared enabled flag is set again on the main thread, and this includes
	 * taps on other views.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
