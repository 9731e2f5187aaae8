/*
 * Receives an upload token and passes it, with the stored thumbnail paths and a null context, to
 * PublishPresenter.uploadImages. On error, it hides the presenter's loading indicator after the
 * base class handles the failure.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

/**
 * Takes a fresh upload token after the video upload and uploads the thumbnails with it.
 */
public class UploadNoContextObserver extends ErrorHandlingObserver<String> {

    public final PublishPresenter presenter;
    public final Object[] photoUrls;

    public UploadNoContextObserver(PublishPresenter presenter, StateView stateView, Object[] photoUrls) {
        super(stateView);
        this.presenter = presenter;
        this.photoUrls = photoUrls;
    }

    @Override
    public void onNext(String data) {
        super.onNext(data);
        // Unlike UploadAndSaveObserver, no Context is passed here, so uploadImages receives null
        // for it.
        presenter.uploadImages(photoUrls, data, null);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.dimissLoading();
    }
}
