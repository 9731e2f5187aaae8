package app.home.presenter;

import com.sk.pritavex.module.home.model.NoticeInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.NoticeListView;

import java.util.List;

/**
 * Receives later notice pages from loadMoreNotices and hands them to showMoreNotices. The first
 * page goes through NoticeRefreshObserver instead.
 */
public class NoticeSubscriber extends ErrorHandlingObserver<List<NoticeInfo>> {
    public final HomeNoticeListPresenter presenter;
    public NoticeSubscriber(HomeNoticeListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<NoticeInfo> data) {
        super.onNext(data);
        presenter.view.showMoreNotices(data);
    }
}
