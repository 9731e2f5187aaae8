package app.publish.presenter;

import android.content.Context;
import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

/**
 * Takes the upload token (the app config string) and uploads the photos with it; the form is
 * submitted when the last photo is up.
 */
public class UploadAndSaveObserver extends ErrorHandlingObserver<String> {

    public final PublishPresenter presenter;
    public final Object[] photoUrls;
    public final Context context;

    public UploadAndSaveObserver(PublishPresenter presenter, StateView stateView, Object[] photoUrls, Context context) {
        super(stateView);
        this.presenter = presenter;
        this.photoUrls = photoUrls;
        this.context = context;
    }

    @Override
    public void onNext(String data) {
        super.onNext(data);
        presenter.uploadImages(photoUrls, data, context);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.dimissLoading();
    }
}
