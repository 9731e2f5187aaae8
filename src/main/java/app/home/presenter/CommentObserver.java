/*
 * Passes a loaded Comment to the CommentPresenter's view through showComments, after the base
 * observer's onNext has run.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.Comment;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SecondHandDetailView;

public class CommentObserver extends ErrorHandlingObserver<Comment> {
    /**
     * Used only to reach the view via getCommentListView, whose StateView result is cast to
     * SecondHandDetailView.
     */
    public final CommentPresenter presenter;

    public CommentObserver(CommentPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Comment comment) {
        super.onNext(comment);
        ((SecondHandDetailView) (CommentPresenter.getCommentListView(presenter))).showComments(comment);
    }
}
