/*
 * Hands every click that ButterKnife's debounce lets through to NewsDetailFragment.onViewClicked
 * with the clicked view. The fragment and binding are fixed at construction.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.NewsDetailFragment;
import com.sk.pritavex.module.home.view.NewsDetailFragment_ViewBinding;

public class NewsDetailShareClickListener extends DebouncingOnClickListener {
	public final NewsDetailFragment_ViewBinding binding;
	public final NewsDetailFragment fragment;

	public NewsDetailShareClickListener(NewsDetailFragment_ViewBinding binding, NewsDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// The comment and save listeners share this entry point. What differs between the calls is
		// only the view passed along.
		fragment.onViewClicked(view);
	}
}
