/*
 * Handles pages after the first from CommentPresenter.loadNextPage: once the base observer's
 * onNext has run, the Comment result goes to showMoreComments on the view reached through
 * getLoadMoreView.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.Comment;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SecondHandDetailView;

public class ShowMoreCommentsObserver extends ErrorHandlingObserver<Comment> {
    public final CommentPresenter presenter;
    public ShowMoreCommentsObserver(CommentPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(Comment comment) {
        super.onNext(comment);
        ((SecondHandDetailView)CommentPresenter.getLoadMoreView(presenter)).showMoreComments(comment);
    }
}
