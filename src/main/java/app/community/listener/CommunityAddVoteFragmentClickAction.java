/*
 * Forwards each debounced click to CommunityAddVoteFragment.onViewClicked and passes the clicked
 * view through unchanged.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment_ViewBinding;

public class CommunityAddVoteFragmentClickAction extends DebouncingOnClickListener {
	public final CommunityAddVoteFragment_ViewBinding binding;
	public final CommunityAddVoteFragment fragment;

	public CommunityAddVoteFragmentClickAction(CommunityAddVoteFragment_ViewBinding binding, CommunityAddVoteFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * The base class runs this only while its shared enabled flag is set, and it re-enables the
	 * flag by posting to the main thread. So a second tap before that post runs is dropped.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
