/*
 * Handles the community image submission sent by PublishPresenter for jumpType 4, and hides the
 * presenter's loading indicator once the request completes or fails.
 */
package app.publish.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.PublishImageView;

public class CommunityImageSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final PublishPresenter presenter;

    public CommunityImageSubscriber(PublishPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Unlike the other observers here, this skips super.onNext; the address passed to the view
        // is a fixed prefix plus portraitKey, the key of the image upload that finished last.
        presenter.view.onImageResult("http://images.example/"+presenter.portraitKey);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        presenter.view.dimissLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Loading is dismissed on error as well as in onComplete, so the indicator clears either
        // way.
        presenter.view.dimissLoading();
    }
}
