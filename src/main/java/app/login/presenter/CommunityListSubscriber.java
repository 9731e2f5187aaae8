/*
 * Takes the community list from a nearby search and tells the attached list view to show either
 * the empty state or the results. Error handling comes from the base observer, which is built with
 * the same view.
 */
package app.login.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import ui.community.contract.CommunityListView;

import com.sk.pritavex.module.login.model.CommunityInfo;

import java.util.List;

public class CommunityListSubscriber extends ErrorHandlingObserver<List<CommunityInfo>> {

    public final CommunityPresenter presenter;

    public CommunityListSubscriber(CommunityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CommunityInfo> data) {
        if (data.isEmpty()) {
            ((CommunityListView) CommunityPresenter.getStateView(presenter)).stateEmpty();
        } else {
            ((CommunityListView) CommunityPresenter.getStateView(presenter)).showContent(data);
        }
    }
}
