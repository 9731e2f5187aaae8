/*
 * Sends each debounced click to CommunityAddVoteFragment.onViewClicked, with the clicked view as
 * the argument.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class CommunityAddVoteFragmentClickHandler extends DebouncingOnClickListener {
	public final CommunityAddVoteFragment_ViewBinding binding;
	public final CommunityAddVoteFragment fragment;

	public CommunityAddVoteFragmentClickHandler(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * The base class calls this only while its enabled flag is set. The flag is shared across
	 * debouncing listeners, so a tap on another view in the same window is dropped too.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
