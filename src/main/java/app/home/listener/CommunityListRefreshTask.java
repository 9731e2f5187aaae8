/*
 * Empties the community list adapter and redraws it. It then asks the presenter for a fresh first
 * page: by category when fragment.id is positive, otherwise the nearby list.
 */
package app.home.listener;

import com.sk.pritavex.module.home.view.CommunityListFragment;

import app.home.presenter.NearbyCommunityPresenter;

public class CommunityListRefreshTask implements Runnable {
	public final CommunityListFragment fragment;

	public CommunityListRefreshTask(CommunityListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.adapter.getData();
		fragment.adapter.getData().clear();
		fragment.adapter.notifyDataSetChanged();
		// An id of zero or below falls through to the nearby feed.
		if(fragment.id > 0)
			fragment.mPresenter.loadCategoryFirstPage(fragment.id);
		else
			fragment.mPresenter.loadNearbyFirstPage();
	}
}
