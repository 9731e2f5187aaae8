/*
 * Forwards each debounced click to ManagerVoteDetailFragment.onViewClicked with the clicked view,
 * using the fragment and view binding stored in final fields at construction.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailFragment_ViewBinding;

public class VoteDetailEditClick extends DebouncingOnClickListener {
	public final ManagerVoteDetailFragment_ViewBinding binding;
	public final ManagerVoteDetailFragment             fragment;

	public VoteDetailEditClick(ManagerVoteDetailFragment_ViewBinding binding,
							ManagerVoteDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// Only clicks accepted by the Butter Knife base class get here, so quick repeated taps
		// reach the fragment just once.
		fragment.onViewClicked(view);
	}
}
