/*
 * loadNoticeList and loadMoreNotice both call listManagerNotices with the same title and time
 * range; only the page number and the observer differ. The first page is reported by
 * ManagerNoticeListObserver and later pages by NoticeListSubscriber. Each request is registered
 * with addDisposable.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.NoticeListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

/**
 * Pages manager notices for a NoticeListView. pageNo holds the last page requested and starts at
 * 1; a failed load-more steps it back.
 */
public class NoticeListPresenter extends BaseStatePresenter<NoticeListView> implements app.mvp.NoticeListPresenter {

    public RealmDataStore realmHelper;
    public int pageNo = 1;

    // Give the subscribers of this package access to the attached view.
    public static StateView getView(NoticeListPresenter presenter) {
        return presenter.view;
    }

    public NoticeListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(NoticeListView mvpView) {
        super.attachView(mvpView);
        initData();
    }

    public final void initData() {

    }

    public void loadNoticeList(String title, String startTime, String endTime) {
        // There is no rollback for this request, so pageNo stays at 1 even if it fails.
        pageNo = 1;

        Flowable request = retrofitHelper.listManagerNotices(title, pageNo, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // Later pages use NoticeListSubscriber instead, which calls the view's showContent.
        ManagerNoticeListObserver observer = new ManagerNoticeListObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadMoreNotice(String title, String startTime, String endTime) {
        pageNo++;
        // Captured after the increment so the error handler can compare it with pageNo.
        final int requestedPage = pageNo;

        Flowable request = retrofitHelper.listManagerNotices(title, pageNo, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(throwable -> {
                    // Steps back only if pageNo still matches this request. For example, pageNo 3
                    // becomes 4 and a failure sets it to 3. If loadNoticeList reset it to 1 in the
                    // meantime, it stays at 1.
                    if (pageNo == requestedPage) {
                        pageNo = requestedPage - 1;
                    }
                });
        NoticeListSubscriber subscriber = new NoticeListSubscriber(this, view);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
