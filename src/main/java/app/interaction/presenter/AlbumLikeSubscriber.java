/*
 * Observer for AlbumPresenter.likeAlbum that reports result code 1 to the album view after the
 * base onNext runs. Unlike reports 2 and delete reports 3 on the same view.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class AlbumLikeSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final AlbumPresenter presenter;

    public AlbumLikeSubscriber(AlbumPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.getLikeView().onResult(1);
    }
}
