/*
 * Signals a completed face update to the face presenter's view by passing the tag "update" to
 * faceResult after base handling; onError only delegates to the base observer.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinFangKeView;

public class FaceUpdateSubscriber extends ErrorHandlingObserver<Object> {
    public final FacePresenter presenter;
    public FaceUpdateSubscriber(FacePresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(Object o) {
        super.onNext(o);
        presenter.view.faceResult("update");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
