/*
 * Refreshes the community detail view with the data carried by each UnfollowCommunityEvent it
 * receives.
 */
package app.home.presenter;

import app.event.UnfollowCommunityEvent;

import io.reactivex.functions.Consumer;

import app.home.contract.CommunityDetailView;

/**
 * CommunityHomePresenter
 */
public class CommunityRefreshConsumer implements Consumer<UnfollowCommunityEvent> {

    /**
     * Presenter whose current view gets the refresh; that view must be a CommunityDetailView or
     * the cast throws.
     */
    public final CommunityHomePresenter presenter;

    public CommunityRefreshConsumer(CommunityHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UnfollowCommunityEvent communityRefreshEvent) throws Exception {
        ((CommunityDetailView) CommunityHomePresenter.getCurrentView(presenter)).refresh(communityRefreshEvent.data);
    }
}
