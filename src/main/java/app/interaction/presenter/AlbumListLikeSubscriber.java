/*
 * Handles the reply to a like on an album list: after ErrorHandlingObserver processes the
 * BaseResponse, the InteractionPresenter's view is cast to AlbumListView and given onResult(1).
 * The cast throws ClassCastException if the view is of another type.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.AlbumListView;

public class AlbumListLikeSubscriber extends ErrorHandlingObserver<BaseResponse> {
    private final InteractionPresenter presenter;

    public AlbumListLikeSubscriber(InteractionPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse bean) {
        super.onNext(bean);
        ((AlbumListView) presenter.getView()).onResult(1);
    }
}
