/*
 * Pages through manager news for a NewsListView. loadFirstPage resets the page counter to 1 and
 * reports through ManagerNewsListObserver. loadNextPage advances the counter and reports through
 * ManagerNewsMoreObserver. Both pass their filter arguments straight to listManagerNews, and each
 * subscription is registered through addDisposable.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.NewsListPresenter;
import app.mvp.NewsListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class ManagerNewsPresenter extends BaseStatePresenter<NewsListView>
        implements NewsListPresenter {

    public RealmDataStore realmHelper;
    /**
     * The page last requested, counted from 1. Both load methods share it, and loadNextPage rolls
     * it back when its request fails.
     */
    public int page = 1;

    public static StateView newsListViewOf(ManagerNewsPresenter presenter) {
        return presenter.view;
    }

    public static StateView newsMoreViewOf(ManagerNewsPresenter presenter) {
        return presenter.view;
    }

    public ManagerNewsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override public void attachView(NewsListView view) {
        super.attachView(view);
        setup();
    }

    public final void setup() {

    }

    public void loadFirstPage(int isLottery, String lotteryTimeStart, String lotteryTimeEnd) {
        // Reset before the request, so that the next loadNextPage asks for page 2.
        page = 1;
        Flowable observable = retrofitHelper.listManagerNews(
                isLottery, page, lotteryTimeStart, lotteryTimeEnd)
                                                                                         .compose(Transformers.schedulers())
                                                                                         .compose(Transformers.apiResponseTransformer());
        ManagerNewsListObserver observer = new ManagerNewsListObserver(this,view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadNextPage(int isLottery, String lotteryTimeStart, String lotteryTimeEnd) {
        // The increment happens before the request and is undone on failure, so a repeat call asks
        // for the failed page again. Pass the same filters as loadFirstPage.
        final int requestedPage = ++page;
        Flowable observable = retrofitHelper.listManagerNews(
                isLottery, page, lotteryTimeStart, lotteryTimeEnd)
                                                                                         .compose(Transformers.schedulers())
                                                                                         .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // Rolls back only if no other call has moved the counter in the meantime.
                    // Example: page is 3, loadNextPage sets it to 4, the request fails, and page
                    // returns to 3. If loadFirstPage had reset it to 1 first, it stays at 1.
                    if (page == requestedPage) {
                        page--;
                    }
                });
        ManagerNewsMoreObserver observer = new ManagerNewsMoreObserver(this,view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
