/*
 * Receives the token string fetched by MediaUploadPresenter.uploadVideoPath and starts uploadVideo
 * with it and the stored file path. Errors before that point go to the base observer's handling.
 */
package app.community.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class VideoUploadObserver extends ErrorHandlingObserver<String> {
    public final MediaUploadPresenter presenter;
    public final String path;

    public VideoUploadObserver(MediaUploadPresenter presenter, StateView view, String path) {
        super(view);
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void onNext(String auth) {
        presenter.uploadVideo(path, auth);
    }
}
