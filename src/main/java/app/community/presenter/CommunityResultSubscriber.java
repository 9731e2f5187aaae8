/*
 * Tells the MediaUploadPresenter's view through onResult that a BaseResponse request has
 * completed.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventDetailView;

public class CommunityResultSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final MediaUploadPresenter presenter;

    public CommunityResultSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);

        // onResult receives nothing from result, so any message in the response is not shown by
        // this path.
        presenter.view.onResult();
    }
}
