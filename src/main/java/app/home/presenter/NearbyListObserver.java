/*
 * Passes the first page of the nearby listing, requested by loadNearbyFirstPage, to the view's
 * showData after the base observer's onNext has run.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.CommunityListItem;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityListView;

import java.util.List;

public class NearbyListObserver extends ErrorHandlingObserver<List<CommunityListItem>> {
    /**
     * Used only to reach the view via getNearbyListView, whose StateView result is cast to
     * CommunityListView.
     */
    public final NearbyCommunityPresenter presenter;

    public NearbyListObserver(NearbyCommunityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CommunityListItem> communityListBeen) {
        super.onNext(communityListBeen);
        ((CommunityListView) (NearbyCommunityPresenter.getNearbyListView(presenter))).showData(communityListBeen);
    }
}
