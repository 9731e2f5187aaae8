/*
 * Passes a later page of the nearby listing, requested by loadNearbyNextPage, to the view's
 * showMoreData after the base observer's onNext has run.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.CommunityListItem;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityListView;

import java.util.List;

public class NearbyMoreObserver extends ErrorHandlingObserver<List<CommunityListItem>> {
    /**
     * Used only to reach the view via getNearbyMoreView, whose StateView result is cast to
     * CommunityListView.
     */
    public final NearbyCommunityPresenter presenter;

    public NearbyMoreObserver(NearbyCommunityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CommunityListItem> communityListBeen) {
        super.onNext(communityListBeen);
        ((CommunityListView) (NearbyCommunityPresenter.getNearbyMoreView(presenter))).showMoreData(communityListBeen);
    }
}
