/*
 * Receives a later page of category-filtered events from
 * EventListPresenter.loadMoreEventsByCategory. It hands the page to showMoreContent on the view
 * returned by getViewMoreCategory.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventListView;

public class CategoryEventMoreSubscriber extends ErrorHandlingObserver<ManagerEventListBean> {
    public final EventListPresenter presenter;

    public CategoryEventMoreSubscriber(EventListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerEventListBean managerEventListBean) {
        // The base observer's onNext runs first. The bean then goes to the view, which
        // getViewMoreCategory returns as a StateView and which is cast back to EventListView here.
        super.onNext(managerEventListBean);
        ((EventListView) presenter.getViewMoreCategory()).showMoreContent(managerEventListBean);
    }
}
