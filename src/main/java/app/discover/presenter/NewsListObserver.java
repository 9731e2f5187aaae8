/*
 * Sends each news list to the view together with the presenter's current news page. After the base
 * error handling, an error sends null for that page, so the view hears about failures as well as
 * successes.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.NewsData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class NewsListObserver extends ErrorHandlingObserver<List<NewsData>> {
    public final HomePresenter outer;

    public NewsListObserver(HomePresenter outer, StateView view) {
        super(view);
        this.outer = outer;
    }

    @Override
    public void onNext(List<NewsData> news) {
        super.onNext(news);
        outer.getView().setNewsData(news, outer.getNewsPage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        outer.getView().setNewsData(null, outer.getNewsPage());
    }
}
