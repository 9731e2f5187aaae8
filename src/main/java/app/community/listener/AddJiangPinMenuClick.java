/*
 * Forwards debounced clicks on a CommunityAddJiangPinActivity view to the activity's
 * onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinActivity_ViewBinding;

public class AddJiangPinMenuClick extends DebouncingOnClickListener {
	public final CommunityAddJiangPinActivity_ViewBinding binding;
	public final CommunityAddJiangPinActivity             activity;

	public AddJiangPinMenuClick(CommunityAddJiangPinActivity_ViewBinding binding,
							 CommunityAddJiangPinActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * Only clicks accepted by DebouncingOnClickListener get here. The view is passed unchanged
	 * because AddJiangPinAddButtonClick targets the same method.
	 */
	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
