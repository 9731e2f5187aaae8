/*
 * Observes the JPEG bytes produced by ProfilePresenter.zoomImage and shows them on the presenter's
 * view. Both onError and onComplete dismiss the zoom progress. onSubscribe stores the Disposable
 * so onComplete can release it.
 */
package app.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImageZoomSubscriber implements Observer<byte[]> {

    public final ProfilePresenter presenter;

    public Disposable disposable;

    public ImageZoomSubscriber(ProfilePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(byte[] bitmap) {
        // A null array shows nothing; the progress is then dismissed only by onComplete or
        // onError.
        if (bitmap == null) {
            return;
        }
        // The view is read from the presenter at delivery time rather than captured, so every
        // callback checks it for null.
        if (null != this.presenter.view){
            this.presenter.view.showImage(bitmap);
        }

    }


    @Override
    public void onError(Throwable e) {
        if (null != this.presenter.view){
            this.presenter.view.dissmissZoomProgrss();
        }
        // Beyond dismissing progress, the error is only printed and is not reported to the view.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        if (null != this.presenter.view){
            this.presenter.view.dissmissZoomProgrss();
        }

        // The subscriber also releases its own subscription once the stream completes.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

    }
}
