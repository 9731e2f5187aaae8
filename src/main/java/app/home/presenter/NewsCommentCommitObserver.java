/*
 * Receives the result of NewsPresenter.commentNews. After the base onNext, it hands the whole
 * NewsCommentCommit, as returned by the server, to the view's commitSuccess.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NewsCommentCommit;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityNewsView;

public class NewsCommentCommitObserver extends ErrorHandlingObserver<NewsCommentCommit> {
    public final NewsPresenter owner;
    public NewsCommentCommitObserver(NewsPresenter presenter,StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(NewsCommentCommit comments) {
        super.onNext(comments);
        owner.view.commitSuccess(comments);
    }
}
