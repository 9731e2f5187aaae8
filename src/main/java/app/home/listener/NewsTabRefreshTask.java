/*
 * Runnable that asks the presenter for the next page of news for the fragment's current
 * communityId.
 */
package app.home.listener;

import com.sk.pritavex.module.home.view.NewsTabFragment;

import app.home.presenter.CommunityIndexPresenter;

public class NewsTabRefreshTask implements Runnable {
	public final NewsTabFragment fragment;

	public NewsTabRefreshTask(NewsTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.mPresenter.loadNextPage(fragment.communityId);
	}
}
