/*
 * On a successful BaseResponse from a MediaUploadPresenter request, it calls the view's onResult.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventDetailView;

public class CommunityStatusSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final MediaUploadPresenter presenter;

    public CommunityStatusSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);

        // onResult is called after the base onNext; the message carried in result is not passed
        // on.
        presenter.view.onResult();
    }
}
