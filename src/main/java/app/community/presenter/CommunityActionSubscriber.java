/*
 * Observer for a MediaUploadPresenter request whose result is a BaseResponse. On success it
 * signals the view without reading the response.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventDetailView;

public class CommunityActionSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final MediaUploadPresenter presenter;

    public CommunityActionSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);

        // Only runs after the base onNext; the response message is not passed to onResult.
        presenter.view.onResult();
    }
}
