/*
 * Observer for NewsPresenter's further-comments request; it differs from NewsCommentSubscriber
 * only in calling setMoreComments instead of setComments on the view.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NewsComment;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class NewsMoreCommentSubscriber extends ErrorHandlingObserver<NewsComment> {

    public final NewsPresenter owner;

    public NewsMoreCommentSubscriber(NewsPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(NewsComment newsComment) {
        super.onNext(newsComment);
        NewsPresenter.getView(this.owner).setMoreComments(newsComment);
    }
}
