/*
 * Reports to PublishPresenter's view that a publish request finished. Success hides the loading
 * indicator and calls the no-argument onImageResult, while an error only hides the indicator after
 * the base class handles it.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

/**
 * The second-hand item with its uploaded photos was published (jump 3).
 */
public class ImageCommitObserver extends ErrorHandlingObserver<BaseResponse> {

    public final PublishPresenter presenter;

    public ImageCommitObserver(PublishPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        presenter.view.dimissLoading();
        // No payload is read; the view only learns that the call succeeded.
        presenter.view.onImageResult();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.dimissLoading();
    }
}
