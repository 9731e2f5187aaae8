/*
 * Routes debounced clicks on a CommunityAddHuoDongFragment view to the fragment's onViewClicked.
 * The fragment and its view binding are held in final fields.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment_ViewBinding;

public class AddHuoDongAddImageClick extends DebouncingOnClickListener {
	public final CommunityAddHuoDongFragment_ViewBinding binding;
	public final CommunityAddHuoDongFragment             fragment;

	public AddHuoDongAddImageClick(CommunityAddHuoDongFragment_ViewBinding binding,
							CommunityAddHuoDongFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * The same onViewClicked also serves AddHuoDongImageClick, AddHuoDongMenuClick and others, so
	 * the clicked view is the only thing that tells these calls apart.
	 */
	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
