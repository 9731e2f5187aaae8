/*
 * Holds the edit activity and its view binding, and passes the view of each click that gets
 * through the debounce to onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

/**
 * Forwards debounced clicks to the activity.
 */
public class CommunityHuoDongEditClickListener8 extends DebouncingOnClickListener {
	public final CommunityHuoDongEditActivity_ViewBinding binding;
	public final CommunityHuoDongEditActivity activity;

	public CommunityHuoDongEditClickListener8(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * The base class calls this only when its shared enabled flag is set. It clears the flag for
	 * each accepted click and sets it again by posting to the main thread, so a double tap reaches
	 * the activity only once.
	 */
	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
