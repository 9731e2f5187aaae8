/*
 * Observer for NewsPresenter's comment request that passes the NewsComment to setComments;
 * NewsMoreCommentSubscriber takes the same type but calls setMoreComments, so the two requests
 * reach different view methods.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NewsComment;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class NewsCommentSubscriber extends ErrorHandlingObserver<NewsComment> {

    public final NewsPresenter owner;

    public NewsCommentSubscriber(NewsPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(NewsComment newsComment) {
        super.onNext(newsComment);
        NewsPresenter.getView(this.owner).setComments(newsComment);
    }
}
