/*
 * Receives the event list for EventListPresenter and, after the base class has processed it,
 * passes the whole response to the view's showContent.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventListView;

public class ManagerEventObserver extends ErrorHandlingObserver<ManagerEventListBean> {

    private final EventListPresenter outer;

    public ManagerEventObserver(EventListPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(ManagerEventListBean managerEventListBean) {
        super.onNext(managerEventListBean);
        outer.view.showContent(managerEventListBean);
    }
}
