/*
 * Receives an upload token and passes it, with the image bytes given at construction, to
 * ProfilePresenter.uploadToQiniu.
 */
package app.home.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class UploadTokenObserver extends ErrorHandlingObserver<String> {
    public final ProfilePresenter presenter;
    /**
     * The byte array reference is stored as given and uploaded once the token arrives.
     */
    public final byte[] mByte;

    public UploadTokenObserver(ProfilePresenter profilePresenter, StateView view, byte[] byteImage) {
        super(view);
        presenter = profilePresenter;
        mByte = byteImage;
    }

    @Override
    public void onNext(String uploadToken) {
        super.onNext(uploadToken);
        // The upload starts only after the base observer's onNext has run.
        presenter.uploadToQiniu(mByte, uploadToken);
    }
}
