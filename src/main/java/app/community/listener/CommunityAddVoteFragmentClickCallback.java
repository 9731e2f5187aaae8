/*
 * Hands every click that passes the debounce to CommunityAddVoteFragment.onViewClicked, along with
 * the view that was clicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class CommunityAddVoteFragmentClickCallback extends DebouncingOnClickListener {
	public final CommunityAddVoteFragment_ViewBinding binding;
	public final CommunityAddVoteFragment fragment;

	public CommunityAddVoteFragmentClickCallback(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * This is reached only through the base class's onClick. That method ignores any click that
	 * comes before its shared enabled flag is set again on the main thread.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
