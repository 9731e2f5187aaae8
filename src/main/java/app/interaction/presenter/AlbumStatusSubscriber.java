/*
 * Observer used by AlbumPresenter.unlikeAlbum. After the base onNext, it reports result code 2
 * through getDeleteView, which returns the same album view as the other getters.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class AlbumStatusSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final AlbumPresenter presenter;

    public AlbumStatusSubscriber(AlbumPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.getDeleteView().onResult(2);
    }
}
