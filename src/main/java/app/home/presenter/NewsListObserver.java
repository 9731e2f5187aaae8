/*
 * Feeds HomePresenter's news section. Both outcomes call the view's setNewsData with the
 * presenter's current newsPage: the list on success and null on error.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NewsData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomePageView;

import java.util.List;

public class NewsListObserver extends ErrorHandlingObserver<List<NewsData>> {
    public final HomePresenter owner;

    public NewsListObserver(HomePresenter newsPresenter, StateView stateView) {
        super(stateView);
        this.owner = newsPresenter;
    }

    @Override
    public void onNext(List<NewsData> list) {
        super.onNext(list);
        owner.view.setNewsData(list,owner.newsPage);
    }

    /**
     * The view must accept a null list here, because that is the only signal this observer gives
     * that the page failed to load.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        owner.view.setNewsData(null,owner.newsPage);
    }
}
