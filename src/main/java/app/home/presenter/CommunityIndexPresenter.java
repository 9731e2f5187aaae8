/*
 * Loads a community's news list page by page for the attached view, with pageNo tracking the page
 * last asked for. loadFirstPage resets pageNo to 1 and hands the result to NewsDataObserver.
 * loadNextPage advances pageNo before its request, hands the result to MoreNewsObserver, and moves
 * pageNo back if that request fails. Each subscriber is passed to addDisposable, so the base
 * presenter holds it.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.NewsListBinder;
import app.home.contract.NewsListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class CommunityIndexPresenter extends BaseStatePresenter<NewsListView> implements NewsListBinder {
    /**
     * Page number of the latest request. It starts at 1 and is changed only by the two load
     * methods.
     */
    public int pageNo = 1;

    public CommunityIndexPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(NewsListView newsListView) {
        super.attachView(newsListView);
        initIndex();
    }

    public final void initIndex() {
    }


    public void loadFirstPage(int communityId) {
        pageNo = 1;
        Flowable observable = retrofitHelper.listNews(0, communityId, "", pageNo, "index")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        NewsDataObserver newsDataObserver = new NewsDataObserver(this, view);
        observable.subscribe(newsDataObserver);
        addDisposable(newsDataObserver);
    }

    public void loadNextPage(int communityId) {
        // The page is captured so the error handler can tell whether pageNo has moved since.
        // Example: pageNo 2 becomes 3; if page 3 fails while pageNo is still 3, it returns to 2
        // and the next call asks for 3 again. If another call had already moved it to 4, it is
        // left alone.
        final int requestedPage = ++pageNo;
        Flowable observable = retrofitHelper.listNews(0, communityId, "", pageNo, "index")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (pageNo == requestedPage) {
                        pageNo--;
                    }
                });
        MoreNewsObserver localsubscriber = new MoreNewsObserver(this, view);
        observable.subscribe(localsubscriber);
        addDisposable(localsubscriber);
    }
}
