/*
 * Receives a further page of the event list for EventListPresenter and passes the whole response
 * to the view's showContent, the same callback ManagerEventObserver uses.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventListView;

public class ManagerEventMoreObserver extends ErrorHandlingObserver<ManagerEventListBean> {

    private final EventListPresenter outer;

    public ManagerEventMoreObserver(EventListPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(ManagerEventListBean managerEventListBean) {
        super.onNext(managerEventListBean);
        outer.view.showContent(managerEventListBean);
    }
}
