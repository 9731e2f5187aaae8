/*
 * Waits for an upload token, then starts the image upload through the presenter, using the args
 * captured at construction together with that token.
 */
package app.home.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ActionUploadTokenObserver extends ErrorHandlingObserver<String> {
    public final ActionPresenter presenter;
    public final Object[] args;
    public ActionUploadTokenObserver(ActionPresenter presenter, StateView stateView, Object[] args) {
        super(stateView);
		this.presenter = presenter;
		this.args = args;
    }
    @Override
    public void onNext(String token) {
        // The args array is passed on exactly as it was given. Failures before a token arrives are
        // left to ErrorHandlingObserver.
        presenter.uploadImagesToQiniu(args, token);
    }
}
