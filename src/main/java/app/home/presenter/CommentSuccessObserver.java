/*
 * Receives the SecondHandCommit produced by CommentPresenter.postComment, runs the base observer's
 * onNext, then gives the whole object to commentSuccess on the detail view obtained through
 * getCommentSuccessView.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.SecondHandCommit;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SecondHandDetailView;

public class CommentSuccessObserver extends ErrorHandlingObserver<SecondHandCommit> {
    public final CommentPresenter presenter;
    public CommentSuccessObserver(CommentPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(SecondHandCommit secondHandCommit) {
        super.onNext(secondHandCommit);
        ((SecondHandDetailView)CommentPresenter.getCommentSuccessView(presenter)).commentSuccess(secondHandCommit);
    }
}
