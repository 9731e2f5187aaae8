/*
 * Forwards each click that survives the debounce to CommunityAddVoteFragment.onViewClicked,
 * passing the clicked view through.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class CommunityAddVoteFragmentClickListener extends DebouncingOnClickListener {
	public final CommunityAddVoteFragment_ViewBinding binding;
	public final CommunityAddVoteFragment fragment;

	public CommunityAddVoteFragmentClickListener(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * This runs only if the base class's shared enabled flag is set. The flag is cleared for each
	 * click it accepts and is turned back on by a main-thread post.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
