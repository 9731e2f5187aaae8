/*
 * Hands each click that passes the debounce to QZMemberListFragment.onViewClicked, along with the
 * view that was clicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.QZMemberListFragment;
import com.sk.pritavex.module.communityUser.view.QZMemberListFragment_ViewBinding;

public class QZMemberListClickListener extends DebouncingOnClickListener {
	public final QZMemberListFragment_ViewBinding binding;
	public final QZMemberListFragment fragment;

	public QZMemberListClickListener(QZMemberListFragment_ViewBinding binding, QZMemberListFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	/**
	 * This is reached only through the base class's onClick. That method ignores any click that
	 * arrives before its shared enabled flag is reset on the main thread.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
