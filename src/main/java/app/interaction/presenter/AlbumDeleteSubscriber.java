/*
 * Observer for AlbumPresenter.deleteAlbum. After the base observer's onNext has handled the
 * response, it tells the album view the call succeeded with result code 3.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class AlbumDeleteSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final AlbumPresenter presenter;

    public AlbumDeleteSubscriber(AlbumPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.getDeleteCommentView().onResult(3);

    }
}
