/*
 * Forwards each debounced click to QZMemberListFragment.onViewClicked and passes the clicked view
 * through unchanged.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.QZMemberListFragment;
import com.sk.pritavex.module.communityUser.view.QZMemberListFragment_ViewBinding;

public class QZMemberListClickHandler extends DebouncingOnClickListener {
	public final QZMemberListFragment_ViewBinding binding;
	public final QZMemberListFragment fragment;

	public QZMemberListClickHandler(QZMemberListFragment_ViewBinding binding, QZMemberListFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * The base class calls this only while its shared enabled flag is set, and it re-enables the
	 * flag with a main-thread post. So a rapid second tap is dropped.
	 */
	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
