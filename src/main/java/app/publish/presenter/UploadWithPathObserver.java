/*
 * Receives an upload token and starts PublishPresenter.uploadVideo with the stored video path and
 * thumbnails. If the token request fails, the loading indicator is hidden after the base class
 * handles the error.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

/**
 * Takes the upload token and uploads the video with it; the thumbnails follow.
 */
public class UploadWithPathObserver extends ErrorHandlingObserver<String> {

    public final PublishPresenter presenter;
    /**
     * Kept from construction until the token arrives, then handed to uploadVideo unchanged.
     */
    public final String videoPath;
    public final Object[] thumbnails;

    public UploadWithPathObserver(PublishPresenter presenter, StateView stateView, String videoPath, Object[] thumbnails) {
        super(stateView);
        this.presenter = presenter;
        this.videoPath = videoPath;
        this.thumbnails = thumbnails;
    }

    @Override
    public void onNext(String data) {
        super.onNext(data);
        // The token is passed as uploadVideo's second argument, between the video path and the
        // thumbnail array.
        presenter.uploadVideo(videoPath, data, thumbnails);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.dimissLoading();
    }
}
