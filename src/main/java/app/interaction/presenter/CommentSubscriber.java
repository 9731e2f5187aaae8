/*
 * Receives the PingLun returned by InteractionPresenter.addAlbumComment and passes it to the album
 * list view's getPingLun with 1. ReplyCommentSubscriber uses 2 on the same callback.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.PingLun;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.AlbumListView;

public class CommentSubscriber extends ErrorHandlingObserver<PingLun> {
    private final InteractionPresenter presenter;

    public CommentSubscriber(InteractionPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(PingLun bean) {
        super.onNext(bean);
        ((AlbumListView) presenter.getView()).getPingLun(bean, 1);
    }
}
