/*
 * Turns a debounced Butter Knife click into a call on the owning fragment, holding the binding and
 * fragment references for as long as the listener lives.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanFragment_ViewBinding;

/**
 * Relays clicks to CommunityAddZhuanPanFragment.onViewClicked once the shared debounce allows,
 * handing over the tapped view unchanged.
 */
public class CommunityAddZhuanPanMenuClickListener extends DebouncingOnClickListener {
	public final CommunityAddZhuanPanFragment_ViewBinding binding;
	public final CommunityAddZhuanPanFragment fragment;

	public CommunityAddZhuanPanMenuClickListener(CommunityAddZhuanPanFragment_ViewBinding binding, CommunityAddZhuanPanFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	@Override
	public void doClick(View p0) {
		// Runs on the main thread; a null fragment would throw here on the first accepted click.
		fragment.onViewClicked(p0);
	}
}
