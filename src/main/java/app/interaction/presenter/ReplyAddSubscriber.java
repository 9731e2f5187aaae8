/*
 * Observer for AlbumPresenter.addReply. The returned PingLun goes to the view's getPingLun with
 * flag 2, where CommentAddSubscriber passes 1 for plain comments.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.PingLun;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ReplyAddSubscriber extends ErrorHandlingObserver<PingLun> {

    public final AlbumPresenter presenter;

    public ReplyAddSubscriber(AlbumPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(PingLun t) {
        super.onNext(t);
        presenter.getReplyView().getPingLun(t,2);
    }
}
