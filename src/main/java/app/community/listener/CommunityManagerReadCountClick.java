/*
 * Relays debounced clicks from a CommunityManagerFragment view to its onViewClicked, passing the
 * view that was clicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment_ViewBinding;

public class CommunityManagerReadCountClick extends DebouncingOnClickListener {
	public final CommunityManagerFragment_ViewBinding binding;
	public final CommunityManagerFragment             fragment;

	/**
	 * The fragment must be non-null by the time a click arrives, since doClick dereferences it
	 * without a check.
	 */
	public CommunityManagerReadCountClick(CommunityManagerFragment_ViewBinding binding,
							      CommunityManagerFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
