/*
 * Finishes a PublishPresenter review submission. After the base class sees the response, success
 * dismisses loading and calls the no-argument onImageResult, while failure only dismisses loading
 * after the base error handling.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

/**
 * The review with its uploaded photos was submitted (jump 6).
 */
public class SubmitResultObserver extends ErrorHandlingObserver<BaseResponse> {

    public final PublishPresenter presenter;

    public SubmitResultObserver(PublishPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        presenter.view.dimissLoading();
        // The response body is ignored; success alone is signalled.
        presenter.view.onImageResult();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.dimissLoading();
    }
}
