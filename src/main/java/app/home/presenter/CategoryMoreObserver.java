/*
 * Appends a further page of a category listing, requested by loadCategoryNextPage, to the view
 * through showMoreData after the base observer's onNext has run.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.CommunityListItem;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityListView;

import java.util.List;

public class CategoryMoreObserver extends ErrorHandlingObserver<List<CommunityListItem>> {
    /**
     * Used only to reach the view via getCategoryMoreView, whose StateView result is cast back to
     * CommunityListView.
     */
    public final NearbyCommunityPresenter presenter;

    public CategoryMoreObserver(NearbyCommunityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CommunityListItem> communityListBeen) {
        super.onNext(communityListBeen);
        ((CommunityListView) (NearbyCommunityPresenter.getCategoryMoreView(presenter))).showMoreData(communityListBeen);
    }
}
