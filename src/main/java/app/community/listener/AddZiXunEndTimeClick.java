/*
 * Passes a debounced tap on the end-time view of CommunityAddZiXunFragment to its onViewClicked,
 * so the time handling lives in the fragment rather than here.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunFragment_ViewBinding;

public class AddZiXunEndTimeClick extends DebouncingOnClickListener {
	public final CommunityAddZiXunFragment_ViewBinding binding;
	public final CommunityAddZiXunFragment             fragment;

	public AddZiXunEndTimeClick(CommunityAddZiXunFragment_ViewBinding binding,
						  CommunityAddZiXunFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// Because the view itself is forwarded, this listener and the other AddZiXun click
		// listeners can all share one onViewClicked.
		fragment.onViewClicked(view);
	}
}
