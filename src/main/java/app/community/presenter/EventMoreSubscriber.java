/*
 * Receives the later pages requested by EventListPresenter.loadMoreEvents and passes each bean to
 * showMoreContent on the view returned by getViewMore.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventListView;

public class EventMoreSubscriber extends ErrorHandlingObserver<ManagerEventListBean> {
    public final EventListPresenter presenter;

    public EventMoreSubscriber(EventListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerEventListBean managerEventListBean) {
        // Only successful pages arrive here. For a failed page, the presenter's doOnError rolls
        // page back before the error reaches this subscriber.
        super.onNext(managerEventListBean);
        ((EventListView) presenter.getViewMore()).showMoreContent(managerEventListBean);
    }
}
