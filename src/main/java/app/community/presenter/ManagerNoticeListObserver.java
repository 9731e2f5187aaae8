/*
 * Receives a ManagerNoticeListBean for NoticeListPresenter and, after the base onNext step, passes
 * it unchanged to showContent on the presenter's view, reading the view field directly rather than
 * through a static accessor.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerNoticeListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.NoticeListView;

public class ManagerNoticeListObserver extends ErrorHandlingObserver<ManagerNoticeListBean> {

    public final NoticeListPresenter presenter;

    public ManagerNoticeListObserver(NoticeListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(ManagerNoticeListBean managerNoticeListBeen) {
        super.onNext(managerNoticeListBeen);
        presenter.view.showContent(managerNoticeListBeen);
    }
}
