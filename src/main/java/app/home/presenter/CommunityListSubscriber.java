/*
 * Delivers a fetched community list to the community list view, with loading and error handling
 * inherited from ErrorHandlingObserver. The target view is looked up through
 * NearbyCommunityPresenter when each result arrives, not taken from the view given to the
 * constructor.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.CommunityListItem;

import app.base.StateView;
import app.home.contract.CommunityListView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class CommunityListSubscriber extends ErrorHandlingObserver<List<CommunityListItem>> {

    private final NearbyCommunityPresenter presenter;

    public CommunityListSubscriber(NearbyCommunityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CommunityListItem> value) {
        // The presenter's view is cast to CommunityListView, so it must implement that interface.
        super.onNext(value);
        ((CommunityListView) NearbyCommunityPresenter.getCategoryListView(presenter)).showData(value);
    }

}
