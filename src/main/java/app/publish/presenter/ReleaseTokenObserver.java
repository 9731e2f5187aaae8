package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

/**
 * Takes the upload token (the app config string) and uploads the repair photos with it.
 */
public class ReleaseTokenObserver extends ErrorHandlingObserver<String> {

    public final ReleasePresenterImpl presenter;
    public final Object[] photoUrls;

    public ReleaseTokenObserver(ReleasePresenterImpl presenter, StateView stateView, Object[] photoUrls) {
        super(stateView);
        this.presenter = presenter;
        this.photoUrls = photoUrls;
    }

    @Override
    public void onNext(String token) {
        super.onNext(token);
        presenter.uploadImages(photoUrls, token);
    }
}
