/*
 * Delivers the first page of listManagerEventsB results from EventListPresenter.loadEventList to
 * showContent on the view the presenter returns from getViewList.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventListView;

public class EventListSubscriber extends ErrorHandlingObserver<ManagerEventListBean> {
    public final EventListPresenter presenter;

    public EventListSubscriber(EventListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerEventListBean managerEventListBean) {
        // The base observer's onNext runs before the view call, and the bean is passed on as
        // received.
        super.onNext(managerEventListBean);
        ((EventListView) presenter.getViewList()).showContent(managerEventListBean);
    }
}
