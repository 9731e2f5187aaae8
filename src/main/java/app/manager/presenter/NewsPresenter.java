package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.manager.view.NewsContract;
import app.manager.view.NewsView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/**
 * Paged news list filtered by status and time range. page holds the number of the last page
 * requested that has not failed.
 */
public class NewsPresenter extends BaseStatePresenter<NewsView>
                    implements NewsContract{
    public RealmDataStore realmHelper;

    public int page = 1;

    // Give the observers access to the protected view
    public static StateView viewForNewsList(NewsPresenter presenter) {
        return presenter.view;
    }

    public static StateView viewForMoreNews(NewsPresenter presenter) {
        return presenter.view;
    }

    public NewsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper){
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(NewsView view) {
        super.attachView(view);
        onAttach();
    }

    public final void onAttach() {

    }


    @Override
    public void loadNews(int status, String startTime, String endTime) {
        // A fresh load starts over at page 1. Otherwise the counter only goes down when a
        // load-more request fails.
        page = 1;
        Flowable<ManagerNewsListBean> getNewsListObservable = retrofitHelper
                .listManagerNewsByStatus(status, page, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewsListObserver newsListObserver = new NewsListObserver(this, view);
        getNewsListObservable.subscribeWith(newsListObserver);
        addDisposable(newsListObserver);
    }

    public void loadMoreNews(int status, String startTime, String endTime){
        // The counter goes up before the request is built. After loadNews, the first call here
        // asks for page 2 and the next for page 3.
        page += 1;
        final int requestedPage = page;
        Flowable<ManagerNewsListBean> getNewsListObservable = retrofitHelper
                .listManagerNewsByStatus(status, page, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed page is asked for again on the next call.
                        if (page == requestedPage) {
                            page = requestedPage - 1;
                        }
                    }
                });
        // Later pages use a separate observer, so the view can handle them apart from the first
        // page.
        NewsMoreObserver newsMoreObserver = new NewsMoreObserver(this, view);
        getNewsListObservable.subscribeWith(newsMoreObserver);
        addDisposable(newsMoreObserver);
    }
}
