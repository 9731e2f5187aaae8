/*
 * Observer that carries a Bitmap from construction to the response. When a string arrives, it
 * calls the CirclePresenter's uploadImage with that bitmap and the string.
 */
package app.interaction.presenter;

import android.graphics.Bitmap;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class UploadBitmapSubscriber extends ErrorHandlingObserver<String> {
    public final CirclePresenter presenter;
    public final Bitmap bitmap;

    public UploadBitmapSubscriber(CirclePresenter presenter, StateView view, Bitmap bitmap) {
        super(view);
        this.presenter = presenter;
        this.bitmap = bitmap;
    }

    @Override
    public void onNext(String t) {
        // Unlike the other subscribers, this onNext does not call super.onNext before acting.
        presenter.uploadImage(bitmap, t);

    }
}
