package app.home.presenter;

import com.sk.pritavex.module.home.model.NoticeInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class NoticeListObserver2 extends ErrorHandlingObserver<List<NoticeInfo>> {

    public final NoticePresenter2 presenter;

    public NoticeListObserver2(NoticePresenter2 presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<NoticeInfo> data) {
        super.onNext(data);
        presenter.getView().showNotices(data);
    }
}
