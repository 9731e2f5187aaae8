/*
 * Handles the answer to a save request. Success or failure is first passed to
 * ErrorHandlingObserver, and then the view's loading state is hidden. Only success also gives the
 * view an image address, built from the presenter's portraitKey.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

/**
 * The community background was saved (jump 5); the view gets the uploaded image's url.
 */
public class UrlResultObserver extends ErrorHandlingObserver<BaseResponse> {

    /**
     * The presenter supplies both the view and portraitKey.
     */
    public final PublishPresenter presenter;

    public UrlResultObserver(PublishPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        presenter.view.dimissLoading();
        // The address is a fixed prefix plus portraitKey, so portraitKey must already hold the
        // uploaded key when this runs.
        presenter.view.onImageResult("http://images.example/" + presenter.portraitKey);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.dimissLoading();
    }
}
