/*
 * Observer for AlbumPresenter.addComment. It passes the created PingLun to the album view's
 * getPingLun with flag 1, whereas ReplyAddSubscriber passes flag 2 for replies.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.PingLun;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

/**
 * 专辑评论
 */

public class CommentAddSubscriber extends ErrorHandlingObserver<PingLun> {
    public final AlbumPresenter presenter;

    public CommentAddSubscriber(AlbumPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(PingLun t) {
        super.onNext(t);
       presenter.getCommentView().getPingLun(t,1);
    }
}
