/*
 * Handles the BaseResponse of a MediaUploadPresenter request and calls the view's onResult once
 * the base handling is done.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventDetailView;

public class CommunityCallSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final MediaUploadPresenter presenter;

    public CommunityCallSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);

        // result is not read here, so the view learns only that the call succeeded.
        presenter.view.onResult();

    }
}
