/*
 * Observer bound to an InteractionPresenter. On a BaseResponse, it reports result code 3 directly
 * to that presenter's view field once the base observer's onNext has run.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class AlbumListSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final InteractionPresenter presenter;

    public AlbumListSubscriber(InteractionPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.view.onResult(3);
    }
}
