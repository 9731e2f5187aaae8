/*
 * Sends accepted clicks on a CommunityAddHuoDongFragment view to the fragment's onViewClicked,
 * holding the fragment and its binding in final fields.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment_ViewBinding;

public class AddHuoDongImageClick extends DebouncingOnClickListener {
	public final CommunityAddHuoDongFragment_ViewBinding binding;
	public final CommunityAddHuoDongFragment             fragment;

	public AddHuoDongImageClick(CommunityAddHuoDongFragment_ViewBinding binding,
							CommunityAddHuoDongFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * Because DebouncingOnClickListener drops clicks that arrive too close together, the fragment
	 * sees at most one call per burst of taps.
	 */
	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
