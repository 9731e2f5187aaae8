/*
 * Loads the notice list for a type and community page by page: each ApiClient request goes through
 * the scheduler and API-response transformers, then to an observer built from this presenter and
 * its view. refreshNotices starts from page 1 and reports through NoticeRefreshObserver.
 * loadMoreNotices asks for the page after the current one and reports through NoticeSubscriber.
 * The two methods share the page counter, and every observer is handed to addDisposable.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.NoticeListBinder;
import app.home.contract.NoticeListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

/**
 * 消息通知Presenter2
 */
public class HomeNoticeListPresenter extends BaseStatePresenter<NoticeListView> implements NoticeListBinder {

    /**
     * The last page requested. A refresh sets it to 1, each load more raises it, and only a failed
     * load more lowers it again.
     */
    public int page = 1;

    public NoticeListView getView() {
        return view;
    }

    public HomeNoticeListPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(NoticeListView view) {
        super.attachView(view);
        init();
    }

    public final void init() {
        // 初始化
    }

    public void refreshNotices(int type, int communityId) {
        page = 1;
        Flowable flowable = retrofitHelper.listNotices(type, page, communityId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NoticeRefreshObserver subscriber = new NoticeRefreshObserver(this, view);
        flowable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadMoreNotices(int type, int communityId) {
        // The page is advanced before the request is built, so the request asks for the next page.
        // A failed request steps it back.
        final int requestedPage = ++page;
        Flowable flowable = retrofitHelper.listNotices(type, page, communityId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // Steps back only if no later call has moved page since this request. For
                    // example, load more takes page from 2 to 3, a refresh then sets it to 1, and
                    // the late error leaves it at 1.
                    if (page == requestedPage) {
                        page--;
                    }
                });
        NoticeSubscriber subscriber = new NoticeSubscriber(this, view);
        flowable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
