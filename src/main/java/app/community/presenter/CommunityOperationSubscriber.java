/*
 * Reports a successful MediaUploadPresenter BaseResponse request to the view through onResult.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventDetailView;

public class CommunityOperationSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final MediaUploadPresenter presenter;

    public CommunityOperationSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);

        // The response content is ignored; onResult takes no arguments and runs only after the
        // base handling.
        presenter.view.onResult();
    }
}
