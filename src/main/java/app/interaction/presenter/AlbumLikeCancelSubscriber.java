/*
 * Observer for the unlike request sent by InteractionPresenter.cancelAlbumLike; once the base
 * observer has handled the response, it notifies the album list view.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.AlbumListView;

/**
 * Reports result code 2 to onResult. Code 1 on the same callback comes from
 * AlbumListLikeSubscriber.
 */
public class AlbumLikeCancelSubscriber extends ErrorHandlingObserver<BaseResponse> {
    private final InteractionPresenter presenter;

    public AlbumLikeCancelSubscriber(InteractionPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse bean) {
        // The base observer handles the response first, so its handling always runs before the
        // view's onResult callback.
        super.onNext(bean);
        ((AlbumListView) presenter.getView()).onResult(2);
    }
}
