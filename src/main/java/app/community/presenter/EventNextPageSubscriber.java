/*
 * Receives the pages that EventListPresenter.loadNextEvents requests after loadEventList and
 * passes each one to showMoreContent on the view returned by getViewNext.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventListView;

public class EventNextPageSubscriber extends ErrorHandlingObserver<ManagerEventListBean> {
    public final EventListPresenter presenter;

    public EventNextPageSubscriber(EventListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerEventListBean managerEventListBean) {
        // Uses showMoreContent, as EventMoreSubscriber does, so next pages reach the view through
        // the same call as the load-more pages of the other lists.
        super.onNext(managerEventListBean);
        ((EventListView) presenter.getViewNext()).showMoreContent(managerEventListBean);
    }
}
