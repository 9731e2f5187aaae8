/*
 * Passes the notice list for CommunityHomePresenter to the detail view's setNoticeData, with no
 * changes.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NoticeData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityDetailView;

import java.util.List;

/**
 * CommunityHomePresenter
 */
public class NoticeListObserver extends ErrorHandlingObserver<List<NoticeData>> {

    public final CommunityHomePresenter presenter;

    public NoticeListObserver(CommunityHomePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<NoticeData> noticeData) {
        // The view is fetched through getContractView and must be a CommunityDetailView, or the
        // cast throws.
        super.onNext(noticeData);
        ((CommunityDetailView) CommunityHomePresenter.getContractView(presenter)).setNoticeData(noticeData);
    }
}
