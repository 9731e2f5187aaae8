/*
 * Completes NewsPresenter.loadNewsDetail: after the base onNext step, the NewsDetailsBeen is
 * handed to the view's showContent.
 */
package app.community.presenter;

import com.sk.pritavex.module.home.model.NewsDetailsBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.NewsDetailView;

public class NewsDetailObserver extends ErrorHandlingObserver<NewsDetailsBeen> {

    public final NewsPresenter presenter;

    public NewsDetailObserver(NewsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(NewsDetailsBeen newsDetailsBeen) {
        // The cast is needed because newsDetailViewOf returns the view as a StateView.
        super.onNext(newsDetailsBeen);
        ((NewsDetailView) NewsPresenter.newsDetailViewOf(presenter)).showContent(newsDetailsBeen);
    }
}
