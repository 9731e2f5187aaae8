/*
 * Tracks a BaseResponse upload request for a ProfilePresenter: success shows the response message
 * through uploadSuccess, and the upload progress is dismissed when the stream ends.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class SubmitAuthObserver  extends ErrorHandlingObserver<BaseResponse> {

    public final ProfilePresenter presenter;

    public SubmitAuthObserver(ProfilePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        super.onNext(response);
        // Each callback re-reads the view and skips it when null, so a result arriving while the
        // presenter holds no view is dropped.
        if (presenter.getView() != null)
            presenter.getView().uploadSuccess(response.getMsg());
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (presenter.getView() != null)
            presenter.getView().dissmissUploadProgrss();
    }

    /**
     * Errors dismiss the progress too, because a stream ends with either onComplete or onError,
     * never both.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.getView() != null)
            presenter.getView().dissmissUploadProgrss();
    }

}
