/*
 * Receives the PingLun returned by InteractionPresenter.replyAlbumComment and passes it to the
 * album list view's getPingLun with 2. CommentSubscriber uses 1 there for new comments.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.PingLun;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.AlbumListView;

public class ReplyCommentSubscriber extends ErrorHandlingObserver<PingLun> {
    private final InteractionPresenter presenter;

    public ReplyCommentSubscriber(InteractionPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(PingLun bean) {
        super.onNext(bean);
        ((AlbumListView) presenter.getView()).getPingLun(bean, 2);
    }
}
