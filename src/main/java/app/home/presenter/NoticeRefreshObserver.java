/*
 * Receives the notice list fetched by HomeNoticeListPresenter.refreshNotices and, once the base
 * observer has handled it, passes it to the view's showNotices.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NoticeInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class NoticeRefreshObserver extends ErrorHandlingObserver<List<NoticeInfo>> {

    public final HomeNoticeListPresenter presenter;

    public NoticeRefreshObserver(HomeNoticeListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<NoticeInfo> data) {
        super.onNext(data);
        // This class adds no empty check, so an empty list is handed on as is.
        presenter.getView().showNotices(data);
    }
}
