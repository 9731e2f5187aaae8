/*
 * Observer for NewsPresenter's detail request: once the base class has handled the response, the
 * NewsDetailsBeen goes unchanged to setNewsData on the view the presenter holds at that time.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NewsDetailsBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityNewsView;

public class NewsDetailSubscriber extends ErrorHandlingObserver<NewsDetailsBeen> {

    public final NewsPresenter owner;

    public NewsDetailSubscriber(NewsPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(NewsDetailsBeen newsDetailBeen) {
        super.onNext(newsDetailBeen);
        NewsPresenter.getView(this.owner).setNewsData(newsDetailBeen);
    }
}
